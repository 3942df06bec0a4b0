// Stand-in for AndEngine's HorizontalAlign (obfuscated org.andengine.g.a.a.a_2).
package org.andengine.g.a.a;

public enum a_2 {
    LEFT, CENTER, RIGHT
}

// Stand-in for AndEngine's TextOptions (obfuscated org.andengine.c.f.c): takes the horizontal alignment; nothing is laid out.
package org.andengine.c.f;

public class c {
    public c(org.andengine.g.a.a.a_2 align) {
    }
}

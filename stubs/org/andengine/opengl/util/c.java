// Stand-in for AndEngine's GLState (obfuscated org.andengine.opengl.util.c): dithering is not done.
package org.andengine.opengl.util;

public class c {
    public void c() {
    }
}

// Stand-in for AndEngine's GLState (obfuscated org.andengine.opengl.util.c): remembers that dithering was enabled.
package org.andengine.opengl.util;

public class c {
    private boolean dither;

    public void c() {
        dither = true;
    }

    public boolean isDitherEnabled() {
        return dither;
    }
}

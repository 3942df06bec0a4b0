// Stand-in for AndEngine's Font (not named by the sources): only a size; no glyphs.
package org.andengine.opengl.font;

public class Font {
    private final float size;

    public Font(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}

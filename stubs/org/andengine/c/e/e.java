// Stand-in for AndEngine's Sprite (obfuscated org.andengine.c.e.e): a shape showing a texture region; no drawing.
package org.andengine.c.e;

public class e extends org.andengine.c.d.Shape {
    private final org.andengine.opengl.c.c.b region;
    private boolean flippedHorizontal;

    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
        this(x, y, region.b(), region.c(), region, vbom);
    }

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vbom) {
        super(x, y, width, height);
        this.region = region;
    }

    public org.andengine.opengl.c.c.b getTextureRegion() {
        return region;
    }

    public void d(boolean flipped) {
        flippedHorizontal = flipped;
    }

    public boolean isFlippedHorizontal() {
        return flippedHorizontal;
    }
}

// Stand-in for AndEngine's Sprite (obfuscated org.andengine.c.e.e): a shape sized by its texture region; no drawing.
package org.andengine.c.e;

public class e extends org.andengine.c.d.Shape {
    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
        this(x, y, region.b(), region.c(), region, vbom);
    }

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vbom) {
        super(x, y, width, height);
    }

    public void d(boolean flipped) {
    }
}

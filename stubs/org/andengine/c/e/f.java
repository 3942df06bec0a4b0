// Stand-in for AndEngine's TiledSprite (obfuscated org.andengine.c.e.f): a sprite with a current tile index aM.
package org.andengine.c.e;

public class f extends org.andengine.c.e.e {
    public int aM;

    public f(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }
}

// Stand-in for AndEngine's ButtonSprite (obfuscated org.andengine.c.e.c): a tiled sprite that takes every touch given to it.
package org.andengine.c.e;

public class c extends org.andengine.c.e.f {
    public c(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
        return true;
    }
}

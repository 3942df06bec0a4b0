// Stand-in for AndEngine's Rectangle (obfuscated org.andengine.c.b.b): a sized shape; colour and alpha are only kept.
package org.andengine.c.b;

public class b extends org.andengine.c.d.Shape {
    public b(float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
        // vbom is dropped here; AndEngine's Rectangle builds its vertex buffer from it.
        super(x, y, width, height);
    }
}

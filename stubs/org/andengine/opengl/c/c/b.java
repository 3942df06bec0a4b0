// Stand-in for AndEngine's ITextureRegion (obfuscated org.andengine.opengl.c.c.b): a width and a height.
package org.andengine.opengl.c.c;

public interface b {
    float b();

    float c();
}

// Stand-in for AndEngine's ITiledTextureRegion (obfuscated org.andengine.opengl.c.c.c): a region of equal tiles.
package org.andengine.opengl.c.c;

public interface c extends org.andengine.opengl.c.c.b {
    int getTileCount();
}

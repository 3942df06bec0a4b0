// Stand-in for AndEngine's TiledTextureRegion (plain name): the size of one tile and the tile count; no texture.
package org.andengine.opengl.texture;

public class TiledTextureRegion implements org.andengine.opengl.c.c.c {
    private final float width;
    private final float height;
    private final int tileCount;

    public TiledTextureRegion(float width, float height, int tileCount) {
        this.width = width;
        this.height = height;
        this.tileCount = tileCount;
    }

    @Override
    public float b() {
        return width;
    }

    @Override
    public float c() {
        return height;
    }

    @Override
    public int getTileCount() {
        return tileCount;
    }
}

// Stand-in for AndEngine's Camera (obfuscated org.andengine.b.a.b): a centre and a size, a HUD field o and a chase entity field p.
package org.andengine.b.a;

public class b {
    public org.andengine.b.a.a.a_2 o;
    public org.andengine.c.b_2 p;

    private float centerX;
    private float centerY;
    private final float width;
    private final float height;

    public b(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        this.centerX = x + width / 2;
        this.centerY = y + height / 2;
    }

    public void a(org.andengine.b.a.a.a_2 hud) {
        o = hud;
    }

    public void a(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public float m() {
        return centerX;
    }

    public float n() {
        return centerY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void updateChase() {
        if (p instanceof org.andengine.c.a_2 entity) {
            a(entity.getSceneX(), entity.getSceneY());
        }
    }
}

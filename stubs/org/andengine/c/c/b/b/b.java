// Stand-in for AndEngine's SpriteMenuItem (obfuscated org.andengine.c.c.b.b.b): a sprite menu item; an UP touch calls its menu's listener.
package org.andengine.c.c.b.b;

public class b extends org.andengine.c.e.e implements org.andengine.c.c.b.b.a_2 {
    private final int id;

    public b(int id, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom) {
        super(0, 0, region, vbom);
        this.id = id;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
        if (!event.f()) {
            return true;
        }
        return getParent() instanceof org.andengine.c.c.b.a_2 menu && menu.c != null && menu.c.a(this);
    }
}

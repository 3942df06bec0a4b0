// Stand-in for AndEngine's ScaleMenuItemDecorator (obfuscated org.andengine.c.c.b.b.a.b): wraps an item centred in itself; an UP touch calls its menu's listener.
package org.andengine.c.c.b.b.a;

public class b extends org.andengine.c.a_2 implements org.andengine.c.c.b.b.a_2 {
    private final org.andengine.c.c.b.b.a_2 item;

    public b(org.andengine.c.c.b.b.a_2 item) {
        super(0, 0, ((org.andengine.c.a_2) item).B(), ((org.andengine.c.a_2) item).D());
        this.item = item;
        org.andengine.c.a_2 entity = (org.andengine.c.a_2) item;
        item.b(entity.B() / 2, entity.D() / 2);
        c(item);
    }

    @Override
    public int b() {
        return item.b();
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
        if (!event.f()) {
            return true;
        }
        return getParent() instanceof org.andengine.c.c.b.a_2 menu && menu.c != null && menu.c.a(this);
    }
}

// Stand-in for AndEngine's Scene (obfuscated org.andengine.c.c.e): touch areas, a child scene, touch delivery and update; no drawing.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Routes touches to a child scene, then to bound or topmost areas, and updates a child scene after
 * or instead of itself.
 */
public class e extends org.andengine.c.a_2 {
    public boolean aD = true;
    public boolean aE = false;

    private final List<org.andengine.c.c.d> touchAreas = new ArrayList<>();
    private org.andengine.c.c.d boundArea;
    private e childScene;
    private boolean childModalUpdate;
    private boolean childModalTouch;
    private e hostScene;

    public e() {
    }

    public void a(org.andengine.c.c.d area) {
        touchAreas.add(area);
    }

    public List<org.andengine.c.c.d> getTouchAreas() {
        return Collections.unmodifiableList(touchAreas);
    }

    public void a(e child) {
        a(child, false, false, false);
    }

    /**
     * The modalDraw argument is ignored in this stub, since nothing is drawn.
     */
    public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        p();
        child.hostScene = this;
        childScene = child;
        childModalUpdate = modalUpdate;
        childModalTouch = modalTouch;
    }

    public void p() {
        if (childScene != null && childScene.hostScene == this) {
            childScene.hostScene = null;
        }
        childScene = null;
    }

    public e getChildScene() {
        return childScene;
    }

    public e getParentScene() {
        return hostScene;
    }

    public void m() {
        p();
        if (hostScene != null) {
            hostScene.p();
        }
    }

    public boolean a(org.andengine.e.b.a_2 event) {
        e child = childScene;
        // A modal child that does not handle the touch still yields true here, whereas AndEngine's
        // Scene returns false.
        if (child != null && (child.a(event) || childModalTouch)) {
            return true;
        }
        float x = event.a();
        float y = event.b();
        if (aE && boundArea != null && !event.e()) {
            org.andengine.c.c.d area = boundArea;
            if (event.f() || event.h()) {
                boundArea = null;
            }
            if (touchAreas.contains(area)) {
                return deliver(area, event, x, y);
            }
        }
        List<org.andengine.c.c.d> areas = new ArrayList<>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            org.andengine.c.c.d area = areas.get(i);
            if (area.contains(x, y) && deliver(area, event, x, y)) {
                if (aE && event.e()) {
                    boundArea = area;
                }
                return true;
            }
        }
        return false;
    }

    private static boolean deliver(org.andengine.c.c.d area, org.andengine.e.b.a_2 event, float x, float y) {
        if (area instanceof org.andengine.c.a_2 entity) {
            x -= entity.getSceneX() - Math.abs(entity.B() * entity.getScale()) / 2;
            y -= entity.getSceneY() - Math.abs(entity.D() * entity.getScale()) / 2;
        }
        return area.a(event, x, y);
    }

    @Override
    protected void a(float seconds) {
        e child = childScene;
        if (child != null && childModalUpdate) {
            child.onUpdate(seconds);
            return;
        }
        super.a(seconds);
        if (child != null) {
            child.onUpdate(seconds);
        }
    }
}

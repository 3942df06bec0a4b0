// Stand-in for AndEngine's Entity (obfuscated org.andengine.c.a_2): position, size, children, update handlers, modifiers; no rendering.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements org.andengine.c.b_2 {
    private float x;
    private float y;
    private float width;
    private float height;
    private float scale = 1;
    private float alpha = 1;
    private boolean visible = true;
    private int zIndex;
    private org.andengine.g.a.c.a_2 color;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final List<org.andengine.c.a.h> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public a_2(float x, float y, float width, float height) {
        this(x, y);
        this.width = width;
        this.height = height;
    }

    public float z() {
        return x;
    }

    public float A() {
        return y;
    }

    public float B() {
        return width;
    }

    public float D() {
        return height;
    }

    protected final void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void b(float x) {
        this.x = x;
    }

    public void c(float y) {
        this.y = y;
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void g(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void h(float alpha) {
        this.alpha = alpha;
    }

    public void a(org.andengine.g.a.c.a_2 color) {
        this.color = color;
    }

    public int ad() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void J() {
    }

    public void c(org.andengine.c.b_2 child) {
        a_2 entity = (a_2) child;
        // A child that already has a parent is moved here, unlike AndEngine, whose attachChild
        // throws in that case.
        if (entity.parent != null) {
            entity.N();
        }
        entity.parent = this;
        children.add(entity);
    }

    public void N() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public a_2 getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public a_2 getChildByIndex(int index) {
        return children.get(index);
    }

    public void V() {
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public void Q() {
        handlers.clear();
    }

    public void a(org.andengine.c.a.h modifier) {
        modifiers.add(modifier);
    }

    public void R() {
        modifiers.clear();
    }

    /**
     * Only the parents' offsets are added; AndEngine's scene coordinates also apply each parent's
     * scale and rotation.
     */
    public float getSceneX() {
        float sx = x;
        for (a_2 p = parent; p != null; p = p.parent) {
            sx += p.x - p.width / 2;
        }
        return sx;
    }

    public float getSceneY() {
        float sy = y;
        for (a_2 p = parent; p != null; p = p.parent) {
            sy += p.y - p.height / 2;
        }
        return sy;
    }

    @Override
    public boolean contains(float sceneX, float sceneY) {
        return Math.abs(sceneX - getSceneX()) <= halfWidth() && Math.abs(sceneY - getSceneY()) <= halfHeight();
    }

    float halfWidth() {
        return Math.abs(width * scale) / 2;
    }

    float halfHeight() {
        return Math.abs(height * scale) / 2;
    }

    public boolean a(org.andengine.b.a.b camera) {
        boolean overlaps = Math.abs(getSceneX() - camera.m()) < halfWidth() + camera.getWidth() / 2
                && Math.abs(getSceneY() - camera.n()) < halfHeight() + camera.getHeight() / 2;
        return !overlaps;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 event, float localX, float localY) {
        return false;
    }

    public void onUpdate(float seconds) {
        a(seconds);
    }

    protected void a(float seconds) {
        for (org.andengine.b.b.c handler : new ArrayList<>(handlers)) {
            if (handlers.contains(handler)) {
                handler.a_(seconds);
            }
        }
        for (org.andengine.c.a.h modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier)) {
                modifier.onStep(seconds, this);
                if (modifier.isFinished()) {
                    modifiers.remove(modifier);
                }
            }
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.onUpdate(seconds);
            }
        }
    }

    protected void b(org.andengine.opengl.util.c glState, org.andengine.b.a.b camera) {
    }
}

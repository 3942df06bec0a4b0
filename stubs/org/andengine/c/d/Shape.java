// Stand-in for AndEngine's Shape base (free name): an entity with size whose collidesWith is bounding-box overlap in scene coordinates.
package org.andengine.c.d;

public abstract class Shape extends org.andengine.c.a_2 {
    public Shape(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public boolean a(org.andengine.c.b_2 other) {
        if (!(other instanceof org.andengine.c.a_2 o)) {
            return false;
        }
        // Ignores rotation, unlike AndEngine, which tests the transformed corners.
        return Math.abs(getSceneX() - o.getSceneX()) < (Math.abs(B() * getScale()) + Math.abs(o.B() * o.getScale())) / 2
                && Math.abs(getSceneY() - o.getSceneY()) < (Math.abs(D() * getScale()) + Math.abs(o.D() * o.getScale())) / 2;
    }
}

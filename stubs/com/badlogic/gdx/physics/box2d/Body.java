// Stand-in for Box2D's Body: keeps position, velocity, type, active flag and user data; no simulation.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {
    private BodyDef.BodyType type;
    private float x;
    private float y;
    private float velocityX;
    private float velocityY;
    private boolean active = true;
    private Object userData;

    public Body(BodyDef.BodyType type, float x, float y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    /**
     * The angle is dropped here, unlike Box2D, where the body keeps it for getAngle().
     */
    public void setTransform(float x, float y, float angle) {
        this.x = x;
        this.y = y;
    }

    public Vector2 getPosition() {
        return new Vector2(x, y);
    }

    public Vector2 getLinearVelocity() {
        return new Vector2(velocityX, velocityY);
    }

    public void setLinearVelocity(float x, float y) {
        velocityX = x;
        velocityY = y;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setType(BodyDef.BodyType type) {
        this.type = type;
    }

    public BodyDef.BodyType getType() {
        return type;
    }
}

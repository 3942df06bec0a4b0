// Stand-in for Box2D's FixtureDef: plain fixture settings, never simulated.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public float density;
    public float restitution;
    public float friction;
    public boolean isSensor;
    public short categoryBits;
    public short maskBits;
}

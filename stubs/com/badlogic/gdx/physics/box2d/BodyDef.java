// Stand-in for Box2D's BodyDef: only its nested BodyType enum is used.
package com.badlogic.gdx.physics.box2d;

public class BodyDef {
    public enum BodyType {
        StaticBody, KinematicBody, DynamicBody
    }
}

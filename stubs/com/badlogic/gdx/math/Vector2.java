// Stand-in for Box2D/libGDX's Vector2 (fields obfuscated to a = x, b = y).
package com.badlogic.gdx.math;

public class Vector2 {
    public float a;
    public float b;

    public Vector2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for AndEngine's TouchEvent (obfuscated org.andengine.e.b.a_2): an action (MotionEvent codes) at scene coordinates.
package org.andengine.e.b;

import android.view.MotionEvent;

/**
 * Carries no pointer ID, unlike AndEngine's TouchEvent, so several fingers cannot be told apart.
 */
public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public float a() {
        return x;
    }

    public float b() {
        return y;
    }

    public int d() {
        return action;
    }

    public boolean e() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public boolean f() {
        return action == MotionEvent.ACTION_UP;
    }

    public boolean g() {
        return action == MotionEvent.ACTION_MOVE;
    }

    public boolean h() {
        return action == MotionEvent.ACTION_CANCEL;
    }

    public boolean i() {
        return action == MotionEvent.ACTION_OUTSIDE;
    }
}

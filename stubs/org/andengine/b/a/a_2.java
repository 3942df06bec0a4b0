// Stand-in for AndEngine's bounded camera (obfuscated org.andengine.b.a.a_2): keeps three bound values; no clamping.
package org.andengine.b.a;

public class a_2 extends org.andengine.b.a.b {
    private float bound1;
    private float bound2;
    private float bound3;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public void a(float bound1, float bound2, float bound3) {
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound3 = bound3;
    }

    public float d() {
        return bound3;
    }
}

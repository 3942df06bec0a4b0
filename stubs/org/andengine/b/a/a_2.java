// Stand-in for AndEngine's bounded camera (obfuscated org.andengine.b.a.a_2): keeps the third bound value, the one read back; no clamping.
package org.andengine.b.a;

public class a_2 extends org.andengine.b.a.b {
    private float bound3;

    public a_2(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public void a(float bound1, float bound2, float bound3) {
        this.bound3 = bound3;
    }

    public float d() {
        return bound3;
    }
}

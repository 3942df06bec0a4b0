// Stand-in for an AndEngine ease function (obfuscated org.andengine.g.g.a.e): sine ease-in-out singleton.
package org.andengine.g.g.a;

public class e implements org.andengine.g.g.a.f {
    private static final e INSTANCE = new e();

    private e() {
    }

    public static org.andengine.g.g.a.f a() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float elapsed, float duration) {
        return (float) (1 - Math.cos(Math.PI * elapsed / duration)) / 2;
    }
}

// Stand-in for an AndEngine ease function (obfuscated org.andengine.g.g.a.c): cubic ease-out; field a is the lazily set shared instance.
package org.andengine.g.g.a;

public class c implements org.andengine.g.g.a.f {
    public static c a;

    public c() {
    }

    @Override
    public float getPercentage(float elapsed, float duration) {
        float t = 1 - elapsed / duration;
        return 1 - t * t * t;
    }
}

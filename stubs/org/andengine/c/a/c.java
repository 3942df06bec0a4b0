// Stand-in for AndEngine's DelayModifier (obfuscated org.andengine.c.a.c): waits its duration, changes nothing.
package org.andengine.c.a;

public class c extends org.andengine.c.a.BaseModifier {
    public c(float duration) {
        this(duration, null);
    }

    public c(float duration, org.andengine.c.a.h.a_2 listener) {
        super(duration, 0, 0, listener, null);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
    }
}

// Stand-in for AndEngine's ScaleModifier (obfuscated org.andengine.c.a.o): scale from -> to; the eased form scales 0 -> 1 in 1 s.
package org.andengine.c.a;

public class o extends org.andengine.c.a.BaseModifier {
    public o(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public o(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, from, to, listener, null);
    }

    public o(org.andengine.g.g.a.f ease) {
        super(1, 0, 1, null, ease);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.g(value);
    }
}

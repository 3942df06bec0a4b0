// Stand-in for AndEngine's ScaleModifier (obfuscated org.andengine.c.a.o): scale from -> to; the eased form scales 0 -> 1 in 1 s.
package org.andengine.c.a;

public class o extends org.andengine.c.a.BaseModifier {
    private final float from;
    private final float to;

    public o(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public o(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, listener, null);
        this.from = from;
        this.to = to;
    }

    public o(org.andengine.g.g.a.f ease) {
        super(1, null, ease);
        this.from = 0;
        this.to = 1;
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float percentage) {
        entity.g(from + (to - from) * percentage);
    }
}

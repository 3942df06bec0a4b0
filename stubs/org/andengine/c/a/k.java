// Stand-in for AndEngine's MoveXModifier (obfuscated org.andengine.c.a.k): x from -> to; eased forms without a duration last 0.5 s.
package org.andengine.c.a;

public class k extends org.andengine.c.a.BaseModifier {
    private final float from;
    private final float to;

    public k(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, listener, null);
        this.from = from;
        this.to = to;
    }

    public k(float from, float to, org.andengine.g.g.a.f ease) {
        this(from, to, null, ease);
    }

    public k(float from, float to, org.andengine.c.a.h.a_2 listener, org.andengine.g.g.a.f ease) {
        super(0.5f, listener, ease);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float percentage) {
        entity.b(from + (to - from) * percentage);
    }
}

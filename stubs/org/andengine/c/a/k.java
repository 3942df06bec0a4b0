// Stand-in for AndEngine's MoveXModifier (obfuscated org.andengine.c.a.k): x from -> to; eased forms without a duration last 0.5 s.
package org.andengine.c.a;

public class k extends org.andengine.c.a.BaseModifier {
    public k(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, from, to, listener, null);
    }

    public k(float from, float to, org.andengine.g.g.a.f ease) {
        this(from, to, null, ease);
    }

    public k(float from, float to, org.andengine.c.a.h.a_2 listener, org.andengine.g.g.a.f ease) {
        super(0.5f, from, to, listener, ease);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.b(value);
    }
}

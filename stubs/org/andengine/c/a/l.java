// Stand-in for AndEngine's MoveYModifier (obfuscated org.andengine.c.a.l): y from -> to over a duration.
package org.andengine.c.a;

public class l extends org.andengine.c.a.BaseModifier {
    private final float from;
    private final float to;

    public l(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public l(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, listener, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float percentage) {
        entity.c(from + (to - from) * percentage);
    }
}

// Stand-in for AndEngine's MoveYModifier (obfuscated org.andengine.c.a.l): y from -> to over a duration.
package org.andengine.c.a;

public class l extends org.andengine.c.a.BaseModifier {
    public l(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public l(float duration, float from, float to, org.andengine.c.a.h.a_2 listener) {
        super(duration, from, to, listener, null);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.c(value);
    }
}

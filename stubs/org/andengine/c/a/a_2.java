// Stand-in for AndEngine's AlphaModifier (obfuscated org.andengine.c.a.a_2): alpha from -> to over a duration.
package org.andengine.c.a;

public class a_2 extends org.andengine.c.a.BaseModifier {
    private final float from;
    private final float to;

    public a_2(float duration, float from, float to) {
        super(duration, null, null);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float percentage) {
        entity.h(from + (to - from) * percentage);
    }
}

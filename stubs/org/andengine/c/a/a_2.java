// Stand-in for AndEngine's AlphaModifier (obfuscated org.andengine.c.a.a_2): alpha from -> to over a duration.
package org.andengine.c.a;

public class a_2 extends org.andengine.c.a.BaseModifier {
    public a_2(float duration, float from, float to) {
        super(duration, from, to, null, null);
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.h(value);
    }
}

// Stand-in for an AndEngine move-by modifier (obfuscated org.andengine.c.a.n): moves x by an amount over a duration.
package org.andengine.c.a;

public class n extends org.andengine.c.a.BaseModifier {
    private float startX;

    public n(float amount, float duration) {
        super(duration, 0, amount, null, null);
    }

    @Override
    protected void begin(org.andengine.c.a_2 entity) {
        startX = entity.z();
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float value) {
        entity.b(startX + value);
    }
}

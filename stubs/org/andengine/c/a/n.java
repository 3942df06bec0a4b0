// Stand-in for an AndEngine move-by modifier (obfuscated org.andengine.c.a.n): moves x by an amount over a duration.
package org.andengine.c.a;

public class n extends org.andengine.c.a.BaseModifier {
    private final float amount;
    private float startX;

    public n(float amount, float duration) {
        super(duration, null, null);
        this.amount = amount;
    }

    @Override
    protected void begin(org.andengine.c.a_2 entity) {
        startX = entity.z();
    }

    @Override
    protected void apply(org.andengine.c.a_2 entity, float percentage) {
        entity.b(startX + amount * percentage);
    }
}

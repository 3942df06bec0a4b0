// Stand-in for AndEngine's SequenceEntityModifier (obfuscated org.andengine.c.a.p): runs its modifiers in order; leftover time flows on.
package org.andengine.c.a;

public class p implements org.andengine.c.a.h {
    private final org.andengine.c.a.h[] modifiers;
    private int index;

    public p(org.andengine.c.a.h... modifiers) {
        this.modifiers = modifiers.clone();
    }

    @Override
    public float onStep(float seconds, org.andengine.c.a_2 entity) {
        if (isFinished()) {
            return seconds;
        }
        float left = seconds;
        do {
            left = modifiers[index].onStep(left, entity);
            if (!modifiers[index].isFinished()) {
                return 0;
            }
            index++;
        } while (index < modifiers.length && left > 0);
        // Leftover seconds are returned, unlike AndEngine, which returns the seconds used.
        return isFinished() ? left : 0;
    }

    @Override
    public boolean isFinished() {
        return index >= modifiers.length;
    }

    @Override
    public void restart() {
        index = 0;
        for (org.andengine.c.a.h modifier : modifiers) {
            modifier.restart();
        }
    }
}

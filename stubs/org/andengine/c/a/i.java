// Stand-in for AndEngine's LoopEntityModifier (obfuscated org.andengine.c.a.i): restarts its modifier forever or a number of times.
package org.andengine.c.a;

public class i implements org.andengine.c.a.h {
    private final org.andengine.c.a.h inner;
    private final int count;
    private int done;
    private boolean finished;

    public i(org.andengine.c.a.h inner) {
        this(inner, -1);
    }

    public i(org.andengine.c.a.h inner, int count) {
        this.inner = inner;
        this.count = count;
    }

    @Override
    public float onStep(float seconds, org.andengine.c.a_2 entity) {
        float left = seconds;
        while (!finished) {
            float before = left;
            left = inner.onStep(left, entity);
            if (!inner.isFinished()) {
                return 0;
            }
            done++;
            if (count >= 0 && done >= count) {
                finished = true;
                // Leftover seconds are returned here, whereas AndEngine's loop returns the seconds
                // used.
                return left;
            }
            inner.restart();
            if (left <= 0 || left >= before) {
                return 0;
            }
        }
        return seconds;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void restart() {
        done = 0;
        finished = false;
        inner.restart();
    }
}

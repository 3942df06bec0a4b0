// Stand-in for AndEngine's BaseSingleValueSpanModifier family (free name): a value moved over a duration, with started/finished callbacks.
package org.andengine.c.a;

public abstract class BaseModifier implements org.andengine.c.a.h {
    private final float duration;
    private final float from;
    private final float to;
    private final org.andengine.c.a.h.a_2 listener;
    private final org.andengine.g.g.a.f ease;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected BaseModifier(float duration, float from, float to, org.andengine.c.a.h.a_2 listener, org.andengine.g.g.a.f ease) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.listener = listener;
        this.ease = ease;
    }

    protected void begin(org.andengine.c.a_2 entity) {
    }

    /** Sets the entity's value, from -> to as the modifier advances. */
    protected abstract void apply(org.andengine.c.a_2 entity, float value);

    @Override
    public float onStep(float seconds, org.andengine.c.a_2 entity) {
        if (finished) {
            return seconds;
        }
        if (!started) {
            started = true;
            begin(entity);
            if (listener != null) {
                listener.a(entity);
            }
        }
        if (seconds < duration - elapsed) {
            elapsed += seconds;
            float percentage = ease == null ? elapsed / duration : ease.getPercentage(elapsed, duration);
            apply(entity, from + (to - from) * percentage);
            return 0;
        }
        float unused = seconds - (duration - elapsed);
        elapsed = duration;
        finished = true;
        apply(entity, to);
        if (listener != null) {
            listener.a(this, entity);
        }
        // This stub returns the seconds left over, and 0 while the modifier runs, whereas
        // AndEngine's onUpdate returns the seconds used.
        return unused;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void restart() {
        elapsed = 0;
        started = false;
        finished = false;
    }
}

// Stand-in for AndEngine's AnimatedSprite (obfuscated org.andengine.c.e.a_2): steps tile frames by their durations on update.
package org.andengine.c.e;

/**
 * Advances tile frames by their durations on update; its listener callbacks carry no sprite or
 * loop counts, unlike AndEngine's IAnimationListener.
 */
public class a_2 extends org.andengine.c.e.f {
    public interface a_3 {
        void a();

        void b();

        void a(int newFrameIndex);

        void c();
    }

    private long[] durations;
    private int[] frames;
    private a_3 listener;
    private boolean looping;
    private boolean running;
    private int frame;
    private double elapsedMs;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom) {
        super(x, y, region, vbom);
    }

    public void b(long[] durationsMs, a_3 listener) {
        start(durationsMs, null, listener, false);
    }

    public void a(long[] durationsMs, int[] frames) {
        start(durationsMs, frames, null, true);
    }

    private void start(long[] durationsMs, int[] frames, a_3 listener, boolean looping) {
        this.durations = durationsMs.clone();
        // The frames array is not checked against the length of the durations here, unlike
        // AndEngine, which throws on a mismatch.
        this.frames = frames;
        this.listener = listener;
        this.looping = looping;
        frame = 0;
        elapsedMs = 0;
        long total = 0;
        for (long d : durations) {
            total += d;
        }
        running = durations.length > 0 && (total > 0 || !looping);
        aM = tile(0);
        if (listener != null) {
            listener.a();
            if (!running) {
                listener.c();
            }
        }
    }

    private int tile(int index) {
        return frames == null ? index : frames[index];
    }

    public void d(int tile) {
        running = false;
        aM = tile;
    }

    public void v() {
        running = false;
    }

    @Override
    protected void a(float seconds) {
        super.a(seconds);
        if (!running) {
            return;
        }
        elapsedMs += seconds * 1000.0;
        while (running && elapsedMs >= durations[frame]) {
            elapsedMs -= durations[frame];
            a_3 current = listener;
            if (frame + 1 < durations.length) {
                frame++;
            } else if (looping) {
                frame = 0;
                if (current != null) {
                    current.b();
                }
            } else {
                running = false;
                if (current != null) {
                    current.c();
                }
                break;
            }
            aM = tile(frame);
            if (current != null) {
                current.a(frame);
            }
        }
    }
}

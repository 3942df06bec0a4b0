// Stand-in for AndEngine's TimerHandler (obfuscated org.andengine.b.b.b.b): calls back after its seconds, again and again when auto-reset.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
    private float seconds;
    private float elapsed;
    private boolean autoReset;
    private boolean finished;
    private final org.andengine.b.b.b.a_2 callback;

    public b(float seconds, org.andengine.b.b.b.a_2 callback) {
        this(seconds, false, callback);
    }

    public b(float seconds, boolean autoReset, org.andengine.b.b.b.a_2 callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void a_(float dt) {
        if (finished) {
            return;
        }
        elapsed += dt;
        if (!autoReset) {
            if (elapsed >= seconds) {
                finished = true;
                callback.a(this);
            }
            return;
        }
        while (autoReset && !finished && elapsed >= seconds) {
            elapsed -= seconds;
            callback.a(this);
            // A zero period fires once per update here, where AndEngine's loop would never end.
            if (seconds <= 0) {
                break;
            }
        }
    }

    @Override
    public void a_() {
        elapsed = 0;
        finished = false;
    }
}

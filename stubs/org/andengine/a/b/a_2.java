// Stand-in for AndEngine's Music (obfuscated org.andengine.a.b.a_2), also used for sounds: play/pause/resume state only, no audio.
package org.andengine.a.b;

public class a_2 {
    private boolean started;
    private boolean playing;
    private int playCount;

    public a_2() {
    }

    public void e() {
        started = true;
        playing = true;
        playCount++;
    }

    public void f() {
        playing = false;
    }

    public void g() {
        if (started) {
            playing = true;
        }
    }

    public boolean k() {
        return playing;
    }

    public void l() {
    }

    public int getPlayCount() {
        return playCount;
    }
}

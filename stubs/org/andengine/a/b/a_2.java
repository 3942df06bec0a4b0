// Stand-in for AndEngine's Music (obfuscated org.andengine.a.b.a_2), also used for sounds: play/pause/resume state only, no audio.
package org.andengine.a.b;

public class a_2 {
    private boolean started;
    private boolean playing;
    private boolean atStart = true;
    private int playCount;

    public a_2() {
    }

    public void e() {
        started = true;
        playing = true;
        atStart = false;
        playCount++;
    }

    public void f() {
        playing = false;
    }

    public void g() {
        if (started) {
            playing = true;
            atStart = false;
        }
    }

    public boolean k() {
        return playing;
    }

    public void l() {
        atStart = true;
    }

    public int getPlayCount() {
        return playCount;
    }
}

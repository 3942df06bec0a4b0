// Stand-in for AndEngine's sound and music managers (not named by the sources): a master volume and a mute flag only.
package org.andengine.a;

public class AudioManager {
    private float masterVolume = 1;
    private boolean muted;

    public void a(float volume) {
        masterVolume = volume;
    }

    public float getMasterVolume() {
        return masterVolume;
    }

    public void b(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}

// Stand-in for AndEngine's sound and music managers (not named by the sources): a master volume only.
package org.andengine.a;

public class AudioManager {
    private float masterVolume = 1;

    public void a(float volume) {
        masterVolume = volume;
    }

    public float getMasterVolume() {
        return masterVolume;
    }

    public void b(boolean muted) {
    }
}

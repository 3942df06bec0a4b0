// Stand-in for AndEngine's ITimerCallback (obfuscated org.andengine.b.b.b.a_2): called when a TimerHandler's time has passed.
package org.andengine.b.b.b;

public interface a_2 {
    void a(org.andengine.b.b.b.b timerHandler);
}

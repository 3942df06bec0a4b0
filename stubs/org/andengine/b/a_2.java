// Stand-in for AndEngine's Engine (obfuscated org.andengine.b.a_2): current scene, camera, audio managers, a main-Looper update loop and touch delivery.
package org.andengine.b;

public class a_2 {
    private static final long FRAME_MS = 16;

    private final org.andengine.b.a.a_2 camera;
    private final org.andengine.a.AudioManager soundManager = new org.andengine.a.AudioManager();
    private final org.andengine.a.AudioManager musicManager = new org.andengine.a.AudioManager();
    private org.andengine.c.c.e scene;
    private android.os.Handler handler;
    private boolean running;
    private long lastTick;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = android.os.SystemClock.uptimeMillis();
            float seconds = Math.min((now - lastTick) / 1000f, 0.1f);
            lastTick = now;
            tick(seconds);
            if (running) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public a_2(org.andengine.b.a.a_2 camera) {
        this.camera = camera;
    }

    public org.andengine.b.a.a_2 getCamera() {
        return camera;
    }

    public void setScene(org.andengine.c.c.e scene) {
        this.scene = scene;
    }

    public org.andengine.c.c.e getScene() {
        return scene;
    }

    public org.andengine.a.AudioManager c() {
        return soundManager;
    }

    public org.andengine.a.AudioManager d() {
        return musicManager;
    }

    public void start() {
        if (running) {
            return;
        }
        if (handler == null) {
            // Updates run on the main thread here, unlike AndEngine, which runs them on its own
            // update thread.
            handler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        running = true;
        lastTick = android.os.SystemClock.uptimeMillis();
        handler.postDelayed(loop, FRAME_MS);
    }

    public void stop() {
        running = false;
        if (handler != null) {
            handler.removeCallbacks(loop);
        }
    }

    public void a() {
        lastTick = android.os.SystemClock.uptimeMillis();
    }

    public void tick(float seconds) {
        camera.updateChase();
        if (camera.o != null) {
            camera.o.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }

    public boolean touch(int action, float x, float y) {
        org.andengine.c.c.e current = scene;
        return current != null && current.a(new org.andengine.e.b.a_2(action, x, y));
    }
}

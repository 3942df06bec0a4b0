package com.DorvoVo.SuperMonsters.Monsters.scenes;

/** The level's one-second timer; it can be set back and stopped. */
public final class LevelTimer extends org.andengine.b.b.b.b {
	private boolean stopped;

	LevelTimer(org.andengine.b.b.b.a_2 callback) {
		super(1f, true, callback);
	}

	/** Starts counting again from the seconds given. */
	public void setTime(float seconds) {
		a_();
		a_(seconds);
	}

	public void stop() {
		stopped = true;
	}

	@Override
	public void a_(float seconds) {
		if (!stopped) {
			super.a_(seconds);
		}
	}
}

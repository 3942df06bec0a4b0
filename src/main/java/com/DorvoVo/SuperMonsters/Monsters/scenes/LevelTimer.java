package com.DorvoVo.SuperMonsters.Monsters.scenes;

/** The level's one-second timer; it can be set back and stopped. */
public final class LevelTimer extends org.andengine.b.b.b.b {

	LevelTimer(org.andengine.b.b.b.a_2 callback) {
		super(1f, true, callback);
	}

	public void setTime(float seconds) {
		elapsed = seconds;
	}

	public void stop() {
		finished = true;
	}
}

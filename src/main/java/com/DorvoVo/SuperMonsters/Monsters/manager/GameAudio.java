package com.DorvoVo.SuperMonsters.Monsters.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's audio state: the track playing in the level, the effects'
 * sound manager and every sound effect, so that transitions can silence them.
 */
public final class GameAudio {
	public org.andengine.a.b.a_2 currentTrack;
	public org.andengine.a.AudioManager effects;
	public boolean musicMuted;
	public boolean ready;
	/**
	 * Only sounds made through GameContext's sound() are listed here. The music tracks are made
	 * directly, so stopAll does not reach them.
	 */
	final List<org.andengine.a.b.a_2> sounds = new ArrayList<org.andengine.a.b.a_2>();

	/** Stops every sound effect that is still playing. */
	public void stopAll() {
		for (org.andengine.a.b.a_2 sound : sounds) {
			if (sound.k()) sound.f();
		}
	}
}

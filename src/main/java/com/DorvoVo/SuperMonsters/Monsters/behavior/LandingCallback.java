package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;

/**
 * Puts the character into its first phase, plays the landing sound and starts
 * the horizontal landing movement once the modifier finishes.
 */
public final class LandingCallback implements org.andengine.c.a.h.a_2
{
	final LevelData level;
	final GameScene scene;
	
	public LandingCallback(final LevelData level, final GameScene scene)
	{
		this.level = level;
		this.scene = scene;
	}

	@Override
	public final void a(Object pUserData) { }

	@Override
	public final void a(org.andengine.g.g.g pShape, Object pUserData) 
	{
		level.phase = 1;
		
		level.onGround();
		float camY = 431;
		if (level.variant <= 0) camY = 423;
		
		if (GameContext.getInstance().landingSound != null) GameContext.getInstance().landingSound.e();
		
		level.a(new org.andengine.c.a.k(1.0f, level.z(), camY+level.z(), new LandingWalkCallback(this)));
	}
}

package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;

/**
 * Puts the character into its first phase, plays the landing sound and starts
 * the horizontal landing movement once the modifier finishes.
 */
public final class LandingCallback implements org.andengine.c.a.h.a_2
{
	final LevelData player;
	final GameScene scene;
	
	public LandingCallback(final LevelData player, final GameScene scene)
	{
		this.player = player;
		this.scene = scene;
	}

	@Override
	public final void a(Object pUserData) { }

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		player.phase = 1;
		
		player.onGround();
		// End value is z() plus this offset. For example, z()=100 gives 531, or 423 for any
		// variant at or below 0.
		float camY = 431;
		if (player.variant <= 0) camY = 423;
		
		if (GameContext.getInstance().landingSound != null) GameContext.getInstance().landingSound.e();
		
		player.a(new org.andengine.c.a.k(1.0f, player.z(), camY+player.z(), new LandingWalkCallback(this)));
	}
}

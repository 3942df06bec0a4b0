/*
 * Sets monster.suspended in the single-argument callback; the two-argument callback records a hit
 * through MonsterBase.registerHit before clearing the flag, so suspended is still true while the
 * hit is processed.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;

public final class SuspendCallback implements org.andengine.c.a.h.a_2
{
	final MonsterBase monster;
	final GameScene scene;
	
	public SuspendCallback(final MonsterBase monster, final GameScene scene)
	{
		this.monster = monster;
		this.scene = scene;
	}

	@Override
	public final void a(Object pUserData) 
	{
		monster.suspended = true;
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		MonsterBase.registerHit(monster, scene);
	    	    
	    monster.suspended = false;
	}
}

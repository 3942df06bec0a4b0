/*
 * Modifier listener whose two-argument callback calls b(false) on the target entity it was given;
 * the single-argument callback does nothing.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

public final class HideCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData player;
	final org.andengine.c.e.e target;
	
	public HideCallback(final LevelData player, final org.andengine.c.e.e target)
	{
		this.player = player;
		this.target = target;
	}

	@Override
	public final void a(Object pUserData) { }

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		target.b(false);
	}
}

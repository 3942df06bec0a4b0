package com.DorvoVo.SuperMonsters.Monsters.behavior;

public final class HideCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData level;
	final org.andengine.c.e.e target;
	
	public HideCallback(final LevelData level, final org.andengine.c.e.e target)
	{
		this.level = level;
		this.target = target;
	}

	@Override
	public final void a(Object pUserData) { }

	@Override
	public final void a(org.andengine.g.g.g pShape, Object pUserData) 
	{
		target.b(false);
	}
}

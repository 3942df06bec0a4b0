/*
 * Modifier listener whose single-argument callback subtracts 0.125 from the b of the monster
 * body's position, keeps a and resets the angle to zero; the other callback is empty.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

public final class GroundBounceCallback implements org.andengine.c.a.h.a_2
{
	final GroundMonsterBase monster;
	
	public GroundBounceCallback(final GroundMonsterBase monster)
	{
		this.monster = monster;
	}

	@Override
	public final void a(Object pUserData) 
	{
		monster.physicsBody.setTransform(monster.physicsBody.getPosition().a, monster.physicsBody.getPosition().b-0.125f, 0);
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
	}
}

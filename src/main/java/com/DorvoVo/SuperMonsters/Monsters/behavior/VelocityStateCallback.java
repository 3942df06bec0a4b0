package com.DorvoVo.SuperMonsters.Monsters.behavior;

import org.andengine.b.b.b.b;

/**
 * Picks the character's state from its current linear velocity.
 */
public final class VelocityStateCallback implements org.andengine.b.b.b.a_2
{
	final LevelData level;
	final int stateIndex;
	
	public VelocityStateCallback(final LevelData level, final int index)
	{
		this.level = level;
		this.stateIndex = index;
	}
	
	@Override
	public final void a(b pTimerHandler)
	{
		if (level.physicsBody.getLinearVelocity().a != 0)
		{				
			if (level.physicsBody.getLinearVelocity().b == 0)
			{
				level.onGround();
			}
			else
			{
				level.inAir();
			}
		}
		else if (stateIndex != 21 && stateIndex != 10)
		{
			if (level.physicsBody.getLinearVelocity().b == 0)
			{
				if (level.variant == 2)
				{
					level.aM = 11;
				}
				else 
				{
					level.aM = 0;
				}
			}				
			else
			{
				level.aM = stateIndex;
			}
		}	
		else
		{
			if (level.variant == 2)
			{
				level.aM = 11;
			}
			else 
			{
				level.aM = 0;
			}
		}
	}
}

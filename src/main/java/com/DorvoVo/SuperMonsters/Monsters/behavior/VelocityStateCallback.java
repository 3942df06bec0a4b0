/*
 * Timer callback that calls onGround() or inAir() when the velocity's a component is non-zero, and
 * otherwise writes a state value into aM.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import org.andengine.b.b.b.b;

/**
 * Picks the character's state from its current linear velocity.
 */
public final class VelocityStateCallback implements org.andengine.b.b.b.a_2
{
	final LevelData player;
	final int stateIndex;
	
	public VelocityStateCallback(final LevelData player, final int stateIndex)
	{
		this.player = player;
		this.stateIndex = stateIndex;
	}
	
	@Override
	public final void a(b pTimerHandler)
	{
		if (player.physicsBody.getLinearVelocity().a != 0)
		{				
			if (player.physicsBody.getLinearVelocity().b == 0)
			{
				player.onGround();
			}
			else
			{
				player.inAir();
			}
		}
		else if (stateIndex != 21 && stateIndex != 10)
		{
			// Example: stateIndex 5 with velocity (0, -3) sets aM to 5; stateIndex 10 or 21 with
			// the same velocity takes the last branch and sets aM to 0, or to 11 for variant 2.
			if (player.physicsBody.getLinearVelocity().b == 0)
			{
				if (player.variant == 2)
				{
					player.aM = 11;
				}
				else 
				{
					player.aM = 0;
				}
			}				
			else
			{
				player.aM = stateIndex;
			}
		}	
		else
		{
			if (player.variant == 2)
			{
				player.aM = 11;
			}
			else 
			{
				player.aM = 0;
			}
		}
	}
}

/*
 * Modifier listener for the end of a return. Its single-argument callback calls e() on returnSound
 * if present. The two-argument callback acts only when player.triggered is set. It then calls
 * LevelData.handOverToBody and endReturn and restores the player's savedTrack as current. 0.6
 * seconds later it calls l() on that track, and g() unless music is muted or the game is paused.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.b.b.b.b;

final class ReturnCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData player;
	
	ReturnCallback(final LevelData player)
	{
		this.player = player;
	}

	@Override
	public final void a(Object pUserData) 
	{ 
		if (GameContext.getInstance().returnSound != null) GameContext.getInstance().returnSound.e();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		if(player.triggered)
		{		    
			LevelData.handOverToBody(player);
			LevelData.endReturn(player);
			GameContext.getInstance().audio.currentTrack = player.savedTrack;
			
			player.a(new b(0.6f, new org.andengine.b.b.b.a_2()
			{
				@Override
				public final void a(final b pTimerHandler)
				{
					if (GameContext.getInstance().audio.currentTrack != null)
						GameContext.getInstance().audio.currentTrack.l();
					
					if (!GameContext.getInstance().audio.musicMuted && !GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
						GameContext.getInstance().audio.currentTrack.g();
				}
			}));
		}
	}
}

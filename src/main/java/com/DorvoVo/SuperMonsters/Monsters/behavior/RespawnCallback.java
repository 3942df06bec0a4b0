/*
 * Modifier listener that respawns the player after a 0.3-second delay. The single-argument
 * callback calls player.reset(). The two-argument one pins the body at z()/32, A()/32, calls
 * audio.stopAll() and schedules the timer. When the timer fires, it saves and swaps the music by
 * scene mode, makes the body dynamic and moves the camera and body to the spawn and landing
 * points. It then notifies the scene and calls inAir() before clearing resetting.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

public final class RespawnCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData player;
	final GameScene scene;
	final float spawnX;
	final float spawnY;
	final float landX;
	
	public RespawnCallback(final LevelData player, final GameScene scene, final float spawnX, final float spawnY, final float landX)
	{
		this.player  = player;
		this.scene  = scene;
		
		this.spawnX = spawnX;
		this.spawnY = spawnY;
		this.landX  = landX;
	}

	@Override
	public final void a(Object pUserData) 
	{
		player.reset();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		player.physicsBody.setTransform(player.z()/32.0f, player.A()/32.0f, 0);
	    
		GameContext.getInstance().audio.stopAll();
		
		player.a(new b(0.3f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public final void a(final b pTimerHandler)
			{
				GameContext.getInstance().audio.effects.b(true);
				
				// update state of music
				LevelData.saveTrack(player, GameContext.getInstance().audio.currentTrack);
				if (GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.f();
				
				// Mode 0 selects idleTrack and mode 2 selects alertTrack; with any other mode the
				// track saved just above stays current and still gets l() and, unless paused, e().
				if (scene.mode == 0)
				{
					GameContext.getInstance().audio.currentTrack = GameContext.getInstance().idleTrack;
				}
				else if (scene.mode == 2)
				{
					GameContext.getInstance().audio.currentTrack = GameContext.getInstance().alertTrack;
				}	
				
				if (GameContext.getInstance().audio.currentTrack != null) 
					GameContext.getInstance().audio.currentTrack.l();
				if (!GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.e();

				player.physicsBody.setType(BodyDef.BodyType.DynamicBody);
				
				player.camera.a(spawnX+64, spawnY, player.camera.d());
				
				// Only the first coordinate comes from landX; 23.4375 is 750 divided by 32.
				player.physicsBody.setTransform(landX/32.0f, 23.4375f, 0);

				scene.onReentry();
				
				player.animating = false;
				if (player.returning)
				{
					player.inAir();
    			}
				else
				{
					player.phase = 1;
					player.inAir();
				}
				player.resetting = false;
			}
		}));
	}
}

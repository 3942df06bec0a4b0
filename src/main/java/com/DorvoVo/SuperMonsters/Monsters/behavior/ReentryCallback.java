/*
 * Modifier listener that brings the player back to a start point in stages. Its single-argument
 * callback calls player.reset(). The two-argument callback swaps the music to the track saved in
 * LevelData, pins the body at z()/32, A()/32 and starts a 0.3-second timer. That timer moves the
 * body to the start point, places the camera and runs a 1.5-second modifier. When that modifier
 * ends, the body becomes dynamic, the scene is notified and the player's resetting and animating
 * flags are cleared.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

public final class ReentryCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData player;
	final float startX;
	final float startY;
	final float cameraY;
	final GameScene scene;
	
	public ReentryCallback(final LevelData player, final float startX, final float startY, final float cameraY, final GameScene scene)
	{
		this.player = player;
		this.startX = startX;
		this.startY = startY;
		this.cameraY = cameraY;
		this.scene = scene;
	}

	@Override
	public final void a(Object pUserData) 
	{
		player.reset();
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) 
	{
		// update music
		if (GameContext.getInstance().audio.currentTrack != null)
			GameContext.getInstance().audio.currentTrack.f();
		
		// The old track receives f() before it is replaced; the saved one receives l(), and e()
		// only when the game is not paused.
		GameContext.getInstance().audio.currentTrack = LevelData.getSavedTrack(player);
		
		if (GameContext.getInstance().audio.currentTrack != null) 
			GameContext.getInstance().audio.currentTrack.l();
		if (!GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
			GameContext.getInstance().audio.currentTrack.e();
		
		player.physicsBody.setTransform(player.z()/32.0f, player.A()/32.0f, 0);
		
		GameContext.getInstance().audio.stopAll();
		
		player.a(new b(0.3f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public final void a(final b pTimerHandler)
			{				
				player.physicsBody.setTransform(startX/32.0f, startY/32.0f, 0);
				player.camera.a(startX-600, cameraY, player.camera.d());			
				player.prepare();
				
				// Example: with startY 100 the modifier runs from 472 to 664 over 1.5 seconds.
				player.a(new org.andengine.c.a.l(1.5f, 572.0f-startY, 704.0f-startY+60.0f, new org.andengine.c.a.h.a_2()
				{

					@Override public void a(Object pUserData) { player.restart(); }

					@Override
					public void a(org.andengine.g.g.g pModifier, Object pUserData)
					{
						GameContext.getInstance().audio.effects.b(false);
						
						player.physicsBody.setTransform(startX/32.0f, player.A()/32.0f, 0);
						player.physicsBody.setType(BodyDef.BodyType.DynamicBody);
						
						scene.onReentry();
						
						player.resetting = false;
						
						LevelData.stopMoving(player);
						player.animating = false;	
								
						player.phase = 1;
						player.restart();

						player.resetting = false;
						GameContext.getInstance().audio.ready = true;
					}
				}));
			}
		}));
	}
}

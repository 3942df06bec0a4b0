/*
 * Modifier listener that moves the player to a start point and hands the music to teleportTrack.
 * The single-argument callback calls inAir(). The two-argument callback pins the body at z()/32,
 * A()/32 and calls audio.stopAll(). After 0.3 seconds it saves the current track via LevelData,
 * switches to teleportTrack and calls effects.b(true). It then places the body at the start point
 * as a dynamic body, points the camera at the end point, stops the player's movement and clears
 * animating and resetting.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

final class TeleportCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData player;
	final float startX;
	final float startY;
	final float endX;
	final float endY;
	
	TeleportCallback(final LevelData player, final float startX, final float endX, final float endY)
	{
		this.player = player;
		this.startX = startX;
		// The constructor takes no startY, so the body is always placed at 500/32 = 15.625 on the
		// second axis.
		startY = 500;
		this.endX = endX;
		this.endY = endY;
	}

	@Override
	public final void a(Object pUserData) 
	{
		player.inAir();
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
				// update state of music
				LevelData.saveTrack(player, GameContext.getInstance().audio.currentTrack);
				if (GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.f();
				
				GameContext.getInstance().audio.currentTrack = GameContext.getInstance().teleportTrack;
				
				if (GameContext.getInstance().audio.currentTrack != null) 
					GameContext.getInstance().audio.currentTrack.l();
				if (!GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.e();
				
				GameContext.getInstance().audio.effects.b(true);

				player.physicsBody.setTransform(startX/32.0f, startY/32.0f, 0);
				player.physicsBody.setType(BodyDef.BodyType.DynamicBody);
				
				player.camera.a(endX+64, endY, player.camera.d());
				
				LevelData.stopMoving(player);
				
				player.animating = false;
				player.resetting = false;
			}
		}));
	}
}

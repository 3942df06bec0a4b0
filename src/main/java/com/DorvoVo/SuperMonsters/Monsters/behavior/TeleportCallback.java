package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

final class TeleportCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData level;
	final float startX;
	final float startY;
	final float endX;
	final float endY;
	
	TeleportCallback(final LevelData level, final float sX, final float eX, final float eY)
	{
		this.level = level;
		startX     = sX;
		startY     = 500;
		endX       = eX;
		endY       = eY;
	}

	@Override
	public final void a(Object pUserData) 
	{
		level.inAir();
	}

	@Override
	public final void a(org.andengine.g.g.g pShape, Object pUserData) 
	{
		level.physicsBody.setTransform(level.z()/32.0f, level.A()/32.0f, 0);
		
		GameContext.getInstance().audio.stopAll();
		
		level.a(new b(0.3f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public final void a(final b pTimerHandler)
			{
				// update state of music
				LevelData.saveTrack(level, GameContext.getInstance().audio.currentTrack);
				if (GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.f();
				
				GameContext.getInstance().audio.currentTrack = GameContext.getInstance().teleportTrack;
				
				if (GameContext.getInstance().audio.currentTrack != null) 
					GameContext.getInstance().audio.currentTrack.l();
				if (!GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
					GameContext.getInstance().audio.currentTrack.e();
				
				GameContext.getInstance().audio.effects.b(true);

				level.physicsBody.setTransform(startX/32.0f, startY/32.0f, 0);
				level.physicsBody.setType(BodyDef.BodyType.DynamicBody);
				
				level.camera.a(endX+64, endY, level.camera.d());
				
				LevelData.stopMoving(level);
				
				level.animating = false;
				level.resetting = false;
			}
		}));
	}
}

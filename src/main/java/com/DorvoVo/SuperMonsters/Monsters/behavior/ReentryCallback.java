package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.b.b.b.b;

public final class ReentryCallback implements org.andengine.c.a.h.a_2
{	
	final LevelData level;
	final float startX;
	final float startY;
	final float cameraY;
	final GameScene scene;
	
	public ReentryCallback(final LevelData level, final float sX, final float sY, final float cY, final GameScene scene)
	{
		this.level = level;
		startX = sX;
		startY = sY;
		cameraY = cY;
		this.scene = scene;
	}

	@Override
	public final void a(Object pUserData) 
	{
		level.reset();
	}

	@Override
	public final void a(org.andengine.g.g.g pShape, Object pUserData) 
	{
		// update music
		if (GameContext.getInstance().audio.currentTrack != null)
			GameContext.getInstance().audio.currentTrack.f();
		
		GameContext.getInstance().audio.currentTrack = LevelData.getSavedTrack(level);
		
		if (GameContext.getInstance().audio.currentTrack != null) 
			GameContext.getInstance().audio.currentTrack.l();
		if (!GameContext.getInstance().paused && GameContext.getInstance().audio.currentTrack != null)
			GameContext.getInstance().audio.currentTrack.e();
		
		level.physicsBody.setTransform(level.z()/32.0f, level.A()/32.0f, 0);
		
		GameContext.getInstance().audio.stopAll();
		
		level.a(new b(0.3f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public final void a(final b pTimerHandler)
			{				
				level.physicsBody.setTransform(startX/32.0f, startY/32.0f, 0);
				level.camera.a(startX-600, cameraY, level.camera.d());			
				level.prepare();
				
				level.a(new org.andengine.c.a.l(1.5f, 572.0f-startY, 704.0f-startY+60.0f, new org.andengine.c.a.h.a_2()
				{

					@Override public void a(Object pUserData) { level.restart(); }

					@Override
					public void a(org.andengine.g.g.g pShape, Object pUserData)
					{
						GameContext.getInstance().audio.effects.b(false);
						
						level.physicsBody.setTransform(startX/32.0f, level.A()/32.0f, 0);
						level.physicsBody.setType(BodyDef.BodyType.DynamicBody);
						
						scene.onReentry();
						
						level.resetting = false;
						
						LevelData.stopMoving(level);
						level.animating = false;	
								
						level.phase = 1;
						level.restart();

						level.resetting = false;
						GameContext.getInstance().audio.ready = true;
					}
				}));
			}
		}));
	}
}

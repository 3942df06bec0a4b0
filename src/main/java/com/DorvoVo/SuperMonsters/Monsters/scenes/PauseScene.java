package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

final class PauseScene extends org.andengine.c.c.e {
	org.andengine.b.a.a_2 engine;
	GameContext gameContext;
	org.andengine.opengl.d.e vertexBufferManager;
	GameScene gameScene;
	org.andengine.b.a_2 level;
	int stage;
	org.andengine.a.b.a_2 returnScene;

	public PauseScene(final org.andengine.b.a.a_2 engine,
			final GameContext gameContext,
			final org.andengine.opengl.d.e vertexBufferManager,
			final GameScene gameScene,
			final org.andengine.b.a_2 level,
			final int stage,
			final org.andengine.a.b.a_2 returnScene)
	{

		this.engine = engine;
		this.gameContext = gameContext;
		this.vertexBufferManager = vertexBufferManager;
		this.gameScene = gameScene;
		this.level = level;
		this.stage = stage;
		
		GameContext.getInstance().activity.engine.a();
		
		GameActivity activity = gameContext.activity;

		aD = false;

		final org.andengine.c.a_2 scene = new org.andengine.c.a_2();
		
		scene.b(engine.m(), engine.n());
		scene.h(0);

		
		// half-transparent backdrop behind the pause menu
		final org.andengine.c.b.b backGround = new org.andengine.c.b.b(0,
				0,
				this.gameContext.cameraWidth,
				this.gameContext.cameraHeight,
				vertexBufferManager);
		backGround.a(org.andengine.g.a.c.a_2.b_3);
		backGround.h(0.5f);
		scene.c(backGround);

		final b_2 pauseText = new b_2(0,
				0,
				this.gameContext.font,
				activity.getString(R.string.pause),
				vertexBufferManager);
		scene.c(pauseText);
		
		final org.andengine.c.e.c resumeBG = new org.andengine.c.e.c(
				-200,-250,
				this.gameContext.resumeTexture,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {
					gameContext.leaveScene(PauseScene.this);
					gameScene.resume();
					engine.o.c(0);
					if (returnScene != null) {
						returnScene.g();
					}
					if (gameContext.musicEnabled) {
						try {
							gameContext.music.g();
						} catch (Exception e) {
						}
					}
				} else {
					if (pSceneTouchEvent.e()) {
						if (gameContext.popup != null) gameContext.popup.dismiss();
					}
				}
				
				
				
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		final org.andengine.c.e.c restartBG = new org.andengine.c.e.c(
				0,-250,
				this.gameContext.restartButtonRegion,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {

					
					engine.a(0f,
							1200f,
							704f);

					engine.p = null;
					
					engine.a(
							600f,
							352f);
					

					gameScene.stopLevel();
					gameContext.leaveScene(PauseScene.this);
					gameContext.paused = false;
					SceneManager.getInstance().loadGameScene(level, stage);
				
				} else {
					if (pSceneTouchEvent.e()) {
						if (gameContext.popup != null) gameContext.popup.dismiss();
					}
				}
				
				
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		final org.andengine.c.e.c levelSelectBG = new org.andengine.c.e.c(
				200,-250,
				this.gameContext.menuButtonRegion,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {
					engine.a((org.andengine.b.a.a.a_2)null);
					engine.a(0f,
							1200f,
							704f);

					engine.p = null;
					
					engine.a(
							600f,
							240f);
					

					gameContext.resumeLevel = (stage - 1) / 20;
					GameContext.getInstance().releaseGameResources();
					gameScene.stopLevel();
					gameContext.leaveScene(PauseScene.this);
					gameContext.paused = false;
					gameContext.inLevel = true;
					SceneManager.getInstance().loadLevelSelectScene(level);
				} else {
					if (pSceneTouchEvent.e()) {
						if (gameContext.popup != null) gameContext.popup.dismiss();
					}
				}
				
				
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		float lbsDelta = 0;
		float aDelta = -120;
		float stDelta = 120;
		
		if (this.gameContext.storeFeaturesDisabled) {
			lbsDelta = -1000;
			aDelta = -1000;
			stDelta = 0;
		}
		
		org.andengine.c.e.c aBG = new org.andengine.c.e.c(
				aDelta,250,
				this.gameContext.achievementsButtonRegion,
				vertexBufferManager) {
			boolean armed = false;
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e()) {
					if (gameContext.popup != null) GameContext.getInstance().popup.dismiss();
					armed = true;

				} else {
					if (pSceneTouchEvent.f() && armed) {
						if (GameContext.getInstance().googleApiClient.isConnected()) {
						GameContext.getInstance().activity
						.startActivityForResult(
								Games.Achievements.getAchievementsIntent(
										gameContext.googleApiClient),
								1234567);
					} else {

						GameContext.getInstance().googleApiClient.connect();
					}
					}
					
				}
				
				return true;
			}
			
		};
		
		org.andengine.c.e.c lbBG = new org.andengine.c.e.c(
				lbsDelta,250,
				this.gameContext.leaderboardsButtonRegion,
				vertexBufferManager) {
			boolean armed = false;
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e()) {
					if (gameContext.popup != null) GameContext.getInstance().popup.dismiss();
					armed = true;
				} else {
					if (pSceneTouchEvent.f() && armed) {
						if (gameContext.googleApiClient.isConnected()) {
							

					gameContext.activity.startActivityForResult(
							Games.Leaderboards.getAllLeaderboardsIntent(
									gameContext.googleApiClient),
									123456);
							} else {

								gameContext.googleApiClient.connect();
							}
					}
					
				}
				
				return true;
			}
			
		};
		
		org.andengine.c.e.c stBG = new org.andengine.c.e.c(
				stDelta,250,
				this.gameContext.storeButtonRegion,
				vertexBufferManager) {
			boolean armed = false;
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.e()) {
					if (gameContext.popup != null) GameContext.getInstance().popup.dismiss();
					armed = true;
				} else {
					if (pSceneTouchEvent.f() && armed) {
						PauseScene.this.a(
								new StoreScene(engine, gameContext, vertexBufferManager, PauseScene.this, level, false, (stage - 1) / 20, null, false),
								false, true, true);
					}
					
				}
				
				return true;
			}
			
		};
		
		aBG.g(0.6f);
		lbBG.g(0.6f);
		stBG.g(0.6f);
		

		
		scene.c(aBG);
		scene.c(lbBG);
		scene.c(stBG);
		
		a((org.andengine.c.c.d) aBG);
		a((org.andengine.c.c.d) lbBG);
		a((org.andengine.c.c.d) stBG);
		
		a((org.andengine.c.c.d) resumeBG);
		a((org.andengine.c.c.d) restartBG);
		a((org.andengine.c.c.d) levelSelectBG);
		
		scene.c(resumeBG);
		scene.c(restartBG);
		scene.c(levelSelectBG);
		
		aE = true;
		
		c(scene);
		
		final org.andengine.c.a.a_2 modifier = new org.andengine.c.a.a_2(1f, 0f, 1f);
		scene.a(modifier);
		
		this.returnScene = returnScene;
	}
}

/*
 * Builds the overlay shown while a level is paused and handles its six buttons. The constructor
 * fills one group, placed at camera.m(), camera.n(), with a backdrop, the pause title and two rows
 * of buttons. Resume, restart and level select sit at y -250; achievements, leaderboards and store
 * sit at y 250. Each button overrides its touch method a and branches on the event's f() and e()
 * results. Resume returns control to gameScene, restart reloads the same level, and level select
 * frees game resources first. All three exit paths call gameContext.leaveScene with this scene.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

final class PauseScene extends org.andengine.c.c.e {
	org.andengine.b.a.a_2 camera;
	GameContext gameContext;
	org.andengine.opengl.d.e vertexBufferManager;
	GameScene gameScene;
	org.andengine.b.a_2 engine;
	int levelNumber;
	org.andengine.a.b.a_2 music;

	/**
	 * The music field is assigned only at the end, but the button handlers capture the final music
	 * parameter, so they see the same value.
	 */
	public PauseScene(final org.andengine.b.a.a_2 camera,
			final GameContext gameContext,
			final org.andengine.opengl.d.e vertexBufferManager,
			final GameScene gameScene,
			final org.andengine.b.a_2 engine,
			final int levelNumber,
			final org.andengine.a.b.a_2 music)
	{

		this.camera = camera;
		this.gameContext = gameContext;
		this.vertexBufferManager = vertexBufferManager;
		this.gameScene = gameScene;
		this.engine = engine;
		this.levelNumber = levelNumber;
		
		GameContext.getInstance().activity.engine.a();
		
		GameActivity activity = gameContext.activity;

		aD = false;

		final org.andengine.c.a_2 menuGroup = new org.andengine.c.a_2();
		
		menuGroup.b(camera.m(), camera.n());
		menuGroup.h(0);

		
		// half-transparent backdrop behind the pause menu
		final org.andengine.c.b.b backdrop = new org.andengine.c.b.b(0,
				0,
				this.gameContext.cameraWidth,
				this.gameContext.cameraHeight,
				vertexBufferManager);
		backdrop.a(org.andengine.g.a.c.a_2.b_3);
		backdrop.h(0.5f);
		menuGroup.c(backdrop);

		final b_2 pauseText = new b_2(0,
				0,
				this.gameContext.font,
				activity.getString(R.string.pause),
				vertexBufferManager);
		menuGroup.c(pauseText);
		
		final org.andengine.c.e.c resumeButton = new org.andengine.c.e.c(
				-200,-250,
				this.gameContext.resumeTexture,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				// On f() the overlay is left and gameScene resumed. On e() only an open popup is
				// dismissed.
				if (pSceneTouchEvent.f()) {
					gameContext.leaveScene(PauseScene.this);
					gameScene.resume();
					camera.o.c(0);
					// The passed-in music is resumed when non-null, and gameContext.music too when
					// musicEnabled. Any exception from the latter is swallowed, so the resume
					// steps before it stay done.
					if (music != null) {
						music.g();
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
		
		final org.andengine.c.e.c restartButton = new org.andengine.c.e.c(
				0,-250,
				this.gameContext.restartButtonRegion,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {

					
					// The values 600, 352 passed below are half of 1200 and 704.
					camera.a(0f,
							1200f,
							704f);

					camera.p = null;
					
					camera.a(
							600f,
							352f);
					

					// The level is stopped and this overlay left, and paused is cleared, before
					// SceneManager reloads the same levelNumber.
					gameScene.stopLevel();
					gameContext.leaveScene(PauseScene.this);
					gameContext.paused = false;
					SceneManager.getInstance().loadGameScene(engine, levelNumber);
				
				} else {
					if (pSceneTouchEvent.e()) {
						if (gameContext.popup != null) gameContext.popup.dismiss();
					}
				}
				
				
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		final org.andengine.c.e.c levelSelectButton = new org.andengine.c.e.c(
				200,-250,
				this.gameContext.menuButtonRegion,
				vertexBufferManager) {
			
			@Override
			public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				
				super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				
				if (pSceneTouchEvent.f()) {
					// Unlike restart, this path first passes null to camera.a and recentres at
					// 600, 240 instead of 600, 352.
					camera.a((org.andengine.b.a.a.a_2)null);
					camera.a(0f,
							1200f,
							704f);

					camera.p = null;
					
					camera.a(
							600f,
							240f);
					

					// Integer division groups 20 levels per index: levels 1 to 20 give 0 and 21 to
					// 40 give 1. levelNumber 0 also gives 0, since Java truncates -1 / 20 toward
					// zero.
					gameContext.resumeLevel = (levelNumber - 1) / 20;
					// Resources are released before stopLevel. inLevel is set true and paused
					// false before the level select scene loads.
					GameContext.getInstance().releaseGameResources();
					gameScene.stopLevel();
					gameContext.leaveScene(PauseScene.this);
					gameContext.paused = false;
					gameContext.inLevel = true;
					SceneManager.getInstance().loadLevelSelectScene(engine);
				} else {
					if (pSceneTouchEvent.e()) {
						if (gameContext.popup != null) gameContext.popup.dismiss();
					}
				}
				
				
				return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
			
		};
		
		float leaderboardsX = 0;
		float achievementsX = -120;
		float storeX = 120;
		
		// With store features disabled, achievements and leaderboards move to x -1000 and the
		// store takes the centre. All three are still added to the group and passed to a().
		if (this.gameContext.storeFeaturesDisabled) {
			leaderboardsX = -1000;
			achievementsX = -1000;
			storeX = 0;
		}
		
		org.andengine.c.e.c achievementsButton = new org.andengine.c.e.c(
				achievementsX,250,
				this.gameContext.achievementsButtonRegion,
				vertexBufferManager) {
			// armed is set by an e() event on this button and never cleared. Once it is set, every
			// later f() event acts.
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
						// When the Games client is not connected, the tap only calls connect(),
						// and the achievements screen needs a later tap. Request code 1234567
						// tells this result apart from the leaderboards' 123456.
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
				
				// Each of the three lower handlers returns true whatever the event.
				return true;
			}
			
		};
		
		org.andengine.c.e.c leaderboardsButton = new org.andengine.c.e.c(
				leaderboardsX,250,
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
						// Same flow as achievements, but with the all-leaderboards intent and
						// request code 123456.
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
		
		org.andengine.c.e.c storeButton = new org.andengine.c.e.c(
				storeX,250,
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
						// StoreScene receives this scene and the same (levelNumber - 1) / 20 index
						// that level select stores as resumeLevel.
						PauseScene.this.a(
								new StoreScene(camera, gameContext, vertexBufferManager, PauseScene.this, engine, false, (levelNumber - 1) / 20, null, false),
								false, true, true);
					}
					
				}
				
				return true;
			}
			
		};
		
		achievementsButton.g(0.6f);
		leaderboardsButton.g(0.6f);
		storeButton.g(0.6f);
		

		
		menuGroup.c(achievementsButton);
		menuGroup.c(leaderboardsButton);
		menuGroup.c(storeButton);
		
		a((org.andengine.c.c.d) achievementsButton);
		a((org.andengine.c.c.d) leaderboardsButton);
		a((org.andengine.c.c.d) storeButton);
		
		a((org.andengine.c.c.d) resumeButton);
		a((org.andengine.c.c.d) restartButton);
		a((org.andengine.c.c.d) levelSelectButton);
		
		menuGroup.c(resumeButton);
		menuGroup.c(restartButton);
		menuGroup.c(levelSelectButton);
		
		aE = true;
		
		c(menuGroup);
		
		final org.andengine.c.a.a_2 modifier = new org.andengine.c.a.a_2(1f, 0f, 1f);
		menuGroup.a(modifier);
		
		this.music = music;
	}
}

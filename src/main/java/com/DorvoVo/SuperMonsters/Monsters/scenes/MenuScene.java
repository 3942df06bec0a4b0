/*
 * Builds a menu for a GameScene and wires five buttons into one group. Play and Back tell
 * gameScene the menu closed, leave this scene through gameContext and ask SceneManager for the
 * next scene. The achievements and leaderboards buttons open Google Play Games screens, and the
 * store button opens a StoreScene from within this menu.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

public final class MenuScene extends org.andengine.c.c.e {
	
	org.andengine.b.a.a_2 camera;
	GameContext gameContext;
	org.andengine.opengl.d.e vertexBufferObjectManager;
	
	GameScene gameScene;
	
	org.andengine.b.a_2 engine;
	int levelNumber;
	
	private String title;

	public MenuScene(final org.andengine.b.a.a_2 camera, final GameContext gameContext, final org.andengine.opengl.d.e vertexBufferObjectManager, final GameScene gameScene, org.andengine.b.a_2 engine, int levelNumber, String title) {
		
		this.camera = camera;
		this.gameContext = gameContext;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
		
		this.gameScene = gameScene;
		
		this.engine = engine;
		this.levelNumber = levelNumber;
		
		this.title = title;
		
		// Opening is recorded in the constructor, so building a MenuScene has side effects before
		// it is shown. Create one only when it will be displayed.
		GameContext.getInstance().activity.menuHandler.onMenuOpened();
		this.gameContext.inMenu = true;
		
		
    	
    	this.aD = false;
		
    	org.andengine.c.a_2 menuGroup = new org.andengine.c.a_2();
    	menuGroup.b(camera.m(), camera.n());
    	menuGroup.h(0f);
    	
    	// background
    	float bgWidth = this.gameContext.cameraWidth;
		float bgHeight = this.gameContext.cameraHeight;
		org.andengine.c.b.b menuBg = new org.andengine.c.b.b(0, 0, bgWidth, bgHeight, vertexBufferObjectManager);
		menuBg.a(org.andengine.g.a.c.a_2.b_3);
		menuBg.h(0.5f);
		menuGroup.c(menuBg);
		
		b_2 titleText = new b_2(0, 0, this.gameContext.font, title, vertexBufferObjectManager);
		menuGroup.c(titleText);
		
		/* Press Start button */
		final org.andengine.c.e.c playButton = new org.andengine.c.e.c(-120, -250, this.gameContext.playButtonRegion, vertexBufferObjectManager) {
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float pX, float pY) {
				super.a(touchEvent, pX, pY);
				
				// Play and Back act on any f() event without first needing an e() on the button,
				// unlike the top row. An e() event only plays clickSound, which may be null.
				if (touchEvent.f()) {
					camera.a(0,1200,704);
					camera.p = null;
					camera.a(600,352);
					
					// gameScene hears that the menu closed, and the menu is left, before
					// SceneManager loads levelNumber again, so Play reloads the level the menu was
					// opened for.
					gameScene.onMenuClosed();
					gameContext.leaveScene(MenuScene.this);
					SceneManager.getInstance().loadGameScene(engine, levelNumber);
				}
				else if(touchEvent.e()) {
					if(gameContext.clickSound != null)
						gameContext.clickSound.e();
				}
	    		
	    		return super.a(touchEvent, pX, pY);
			}
		};
		
		/* Back button */
		final org.andengine.c.e.c backButton = new org.andengine.c.e.c(120, -250, this.gameContext.backButtonRegion, vertexBufferObjectManager) {
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float pX, float pY) {
				super.a(touchEvent, pX, pY);
				
				if (touchEvent.f()) {
					camera.a((org.andengine.b.a.a.a_2)null);
					camera.a(0,1200,704);
					camera.p = null;
					camera.a(600,240);
					
					// Integer division turns the level into a zero-based group of twenty. Levels 1
					// to 20 give 0 and 21 to 40 give 1, so level 45 gives 44/20 = 2.
					gameContext.resumeLevel = (levelNumber-1)/20;
					// Saved only after resumeLevel is set, so the stored state already carries the
					// new group.
					GameContext.saveState();
					
					gameScene.onMenuClosed();
					gameContext.leaveScene(MenuScene.this);
					// inGame is cleared only on this path; Play leaves it as it was.
					gameContext.inGame = false;
					SceneManager.getInstance().loadLevelSelectScene(engine);
				}
				else if(touchEvent.e()) {
					if(gameContext.clickSound != null)
						gameContext.clickSound.e();
				}
	    		
	    		return super.a(touchEvent, pX, pY);
			}
		};
		
		// Achievements button, leaderboards button, shop button
    	float achievementsX = -120, leaderboardsX = 0, storeX = 120;
    	// With store features disabled, achievements and leaderboards move to x = -1000 and the
    	// store button takes the middle slot at 0 instead of 120.
    	if(this.gameContext.storeFeaturesDisabled) {
    		achievementsX = -1000;
    		leaderboardsX = -1000;
    		storeX = 0;
    	}
		final org.andengine.c.e.c achievementsButton = new org.andengine.c.e.c(achievementsX, 250, this.gameContext.achievementsButtonRegion, vertexBufferObjectManager) {
			
			// pressed is set by an e() event on this button, and only an f() event after that runs
			// the action. These handlers return true whatever the superclass returns.
			boolean pressed = false;
			
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float pX, float pY) {
				super.a(touchEvent, pX, pY);
				if (touchEvent.e()) {
		        	if(gameContext.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (touchEvent.f() && pressed) {
					
					// When the client is not connected, only connect() is called, so the
					// achievements screen does not open on this press and a later press is needed.
					// Leaderboards below follow the same pattern with request code 123456.
					if(GameContext.getInstance().googleApiClient.isConnected())
						// Opens the Google Play achievements activity
						GameContext.getInstance().activity.startActivityForResult(
								Games.Achievements.getAchievementsIntent(gameContext.googleApiClient), 1234567);
					else
						GameContext.getInstance().googleApiClient.connect();
					
				}
				return true;
			}
		};
		final org.andengine.c.e.c leaderboardsButton = new org.andengine.c.e.c(leaderboardsX, 250, this.gameContext.leaderboardsButtonRegion, vertexBufferObjectManager) {
			
			boolean pressed = false;
			
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float pX, float pY) {
				super.a(touchEvent, pX, pY);
				if (touchEvent.e()) {
		        	if(gameContext.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (touchEvent.f() && pressed) {
					
					if(gameContext.googleApiClient.isConnected())
						gameContext.activity.startActivityForResult(
								Games.Leaderboards.getAllLeaderboardsIntent(gameContext.googleApiClient), 123456);
					else
						gameContext.googleApiClient.connect();
					
				}
				return true;
			}
		};
		final org.andengine.c.e.c storeButton = new org.andengine.c.e.c(storeX, 250, this.gameContext.storeButtonRegion, vertexBufferObjectManager) {
			
			boolean pressed = false;
			
	    	@Override
			public final boolean a(org.andengine.e.b.a_2 touchEvent, float pX, float pY) {
				super.a(touchEvent, pX, pY);
				if (touchEvent.e()) {
		        	if(gameContext.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (touchEvent.f() && pressed) {
					
					// Slap store scene on here
					// and switch to it!
					
					StoreScene storeMenu = new StoreScene(camera, gameContext, vertexBufferObjectManager, MenuScene.this, engine, false, (levelNumber-1)/20, null, false);
					MenuScene.this.a(storeMenu,false, true, true);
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
		
		this.a((org.andengine.c.c.d) achievementsButton);
		this.a((org.andengine.c.c.d) leaderboardsButton);
		this.a((org.andengine.c.c.d) storeButton);
		
		this.a((org.andengine.c.c.d) playButton);
		this.a((org.andengine.c.c.d) backButton);
		
		menuGroup.c(playButton);
		menuGroup.c(backButton);
		
		this.aE = true;
		this.c(menuGroup);
		
		menuGroup.a(new org.andengine.c.a.a_2(1, 0, 1));
	}
}

package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

public final class MenuScene extends org.andengine.c.c.e {
	
	org.andengine.b.a.a_2 camera;
	GameContext game;
	org.andengine.opengl.d.e vertexBufferObjectManager;
	
	GameScene listener;
	
	org.andengine.b.a_2 levelRegion;
	int level;
	
	private String title;

	public MenuScene(final org.andengine.b.a.a_2 arg_Camera, final GameContext arg_Game, final org.andengine.opengl.d.e arg_VertexBufferObjectManager, final GameScene arg_Listener, org.andengine.b.a_2 arg_LevelRegion, int arg_Level, String arg_Title) {
		
		this.camera = arg_Camera;
		this.game = arg_Game;
		this.vertexBufferObjectManager = arg_VertexBufferObjectManager;
		
		this.listener = arg_Listener;
		
		this.levelRegion = arg_LevelRegion;
		this.level = arg_Level;
		
		this.title = arg_Title;
		
		GameContext.getInstance().activity.menuHandler.onMenuOpened();
		this.game.inMenu = true;
		
		
		@SuppressWarnings("deprecation")
		GameActivity activity = this.game.activity;
    	
    	this.aD = false;
		
    	org.andengine.c.a_2 menuGroup = new org.andengine.c.a_2();
    	menuGroup.b(camera.m(), camera.n());
    	menuGroup.h(0f);
    	
    	// background
    	float bgWidth = this.game.cameraWidth;
		float bgHeight = this.game.cameraHeight;
		org.andengine.c.b.b menuBg = new org.andengine.c.b.b(0, 0, bgWidth, bgHeight, arg_VertexBufferObjectManager);
		menuBg.a(org.andengine.g.a.c.a_2.b_3);
		menuBg.h(0.5f);
		menuGroup.c(menuBg);
		
		b_2 mora_Text = new b_2(0, 0, this.game.font, title, arg_VertexBufferObjectManager);
		menuGroup.c(mora_Text);
		
		/* Press Start button */
		final org.andengine.c.e.c playButton = new org.andengine.c.e.c(-120, -250, this.game.playButtonRegion, arg_VertexBufferObjectManager) {
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 arg_Event, float pX, float pY) {
				super.a(arg_Event, pX, pY);
				
				if (arg_Event.f()) {
					camera.a(0,1200,704);
					camera.p = null;
					camera.a(600,352);
					
					listener.onMenuClosed();
					game.leaveScene(MenuScene.this);
					SceneManager.getInstance().loadGameScene(levelRegion, level);
				}
				else if(arg_Event.e()) {
					if(game.clickSound != null)
						game.clickSound.e();
				}
	    		
	    		return super.a(arg_Event, pX, pY);
			}
		};
		
		/* Back button */
		final org.andengine.c.e.c backButton = new org.andengine.c.e.c(120, -250, this.game.backButtonRegion, arg_VertexBufferObjectManager) {
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 arg_Event, float pX, float pY) {
				super.a(arg_Event, pX, pY);
				
				if (arg_Event.f()) {
					camera.a((org.andengine.b.a.a.a_2)null);
					camera.a(0,1200,704);
					camera.p = null;
					camera.a(600,240);
					
					game.resumeLevel = (level-1)/20;
					GameContext.getInstance();
					GameContext.saveState();
					
					listener.onMenuClosed();
					game.leaveScene(MenuScene.this);
					game.inGame = false;
					SceneManager.getInstance().loadLevelSelectScene(levelRegion);
				}
				else if(arg_Event.e()) {
					if(game.clickSound != null)
						game.clickSound.e();
				}
	    		
	    		return super.a(arg_Event, pX, pY);
			}
		};
		
		// Achievements button, leaderboards button, shop button
    	float achievementsX = -120, leaderboardsX = 0, storeX = 120;
    	if(this.game.storeFeaturesDisabled) {
    		achievementsX = -1000;
    		leaderboardsX = -1000;
    		storeX = 0;
    	}
		final org.andengine.c.e.c achievementsButton = new org.andengine.c.e.c(achievementsX, 250, this.game.achievementsButtonRegion, arg_VertexBufferObjectManager) {
			
			boolean pressed = false;
			
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 arg_Event, float pX, float pY) {
				super.a(arg_Event, pX, pY);
				if (arg_Event.e()) {
		        	if(game.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (arg_Event.f() && pressed) {
					
					if(GameContext.getInstance().googleApiClient.isConnected())
						// Opens the Google Play achievements activity
						GameContext.getInstance().activity.startActivityForResult(
								Games.Achievements.getAchievementsIntent(game.googleApiClient), 1234567);
					else
						GameContext.getInstance().googleApiClient.connect();
					
				}
				return true;
			}
		};
		final org.andengine.c.e.c leaderboardsButton = new org.andengine.c.e.c(leaderboardsX, 250, this.game.leaderboardsButtonRegion, arg_VertexBufferObjectManager) {
			
			boolean pressed = false;
			
	    	@SuppressWarnings("deprecation")
			@Override
			public final boolean a(org.andengine.e.b.a_2 arg_Event, float pX, float pY) {
				super.a(arg_Event, pX, pY);
				if (arg_Event.e()) {
		        	if(game.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (arg_Event.f() && pressed) {
					
					if(game.googleApiClient.isConnected())
						game.activity.startActivityForResult(
								Games.Leaderboards.getAllLeaderboardsIntent(game.googleApiClient), 123456);
					else
						game.googleApiClient.connect();
					
				}
				return true;
			}
		};
		final org.andengine.c.e.c storeButton = new org.andengine.c.e.c(storeX, 250, this.game.storeButtonRegion, arg_VertexBufferObjectManager) {
			
			boolean pressed = false;
			
	    	@Override
			public final boolean a(org.andengine.e.b.a_2 arg_Event, float pX, float pY) {
				super.a(arg_Event, pX, pY);
				if (arg_Event.e()) {
		        	if(game.clickSound != null) {
		        		GameContext.getInstance().clickSound.e();
		        	}
					pressed = true;
				} else if (arg_Event.f() && pressed) {
					
					// Slap store scene on here
					// and switch to it!
					
					StoreScene storeMenu = new StoreScene(camera, game, vertexBufferObjectManager, MenuScene.this, levelRegion, false, (level-1)/20, null, false);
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

/*
 * Builds the level-select screen: a background, a root layer with back and store buttons, and a
 * levels layer. The levels layer has one page per world of 20 levels, each with arrows, a range
 * label and its tiles. Saved progress in the "levels" preferences, world_unlocked flags in the
 * billing preferences and the unlock_all_levels resource decide which tiles pass the lock test and
 * get a number or marker and a medal. Page arrows move the levels layer by 1200 and the background
 * by 1250 per page, and canScroll blocks new moves until the background modifier's listener resets
 * it. init must run before updateUnlockedWorlds, which reads levelButtons and prefs.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.level.ConfirmDialog;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.google.android.gms.games.Games;

import org.andengine.c.a.k;
import org.andengine.c.f.b_2;

public final class LevelSelectScene extends BaseScene {
	
	
	/**
	 * One entry per page, holding that page's first tile (row 0, column 0); updateUnlockedWorlds
	 * revisits these.
	 */
	private org.andengine.c.e.c levelButtons[];
	private org.andengine.c.e.e background;
	org.andengine.c.a_2 levelsLayer;
	/**
	 * Index of the shown page; arrows step it by one, init sets it from progress or resumeLevel,
	 * and the store button passes it to StoreScene.
	 */
	int currentPage;
	private ConfirmDialog menu;
	org.andengine.a.b.a_2 music;
	private org.andengine.c.a_2 rootLayer;
	/**
	 * The "in_app_billing_prefs" store, read for world_unlocked flags both in init and in
	 * updateUnlockedWorlds.
	 */
	private SharedPreferences prefs;
	/**
	 * Cleared when an arrow starts a page move and set again only inside the background modifier's
	 * listener, so arrow taps during a move are ignored.
	 */
	boolean canScroll = true;

	@Override
	public void init() {
		
		GameContext.getInstance().activity.billing.dispose();
		prefs = gameContext.activity.getSharedPreferences("in_app_billing_prefs", 0);
		currentPage = 0;
		gameContext.levelSelectActive = true;
		
		rootLayer = new org.andengine.c.a_2();
		
		menu = new ConfirmDialog(vertexBufferManager, this, rootLayer);
		
		// LoadingScene builds an identical background and positions it with the same 1250 step per
		// world.
		background = new org.andengine.c.e.e(2475f, 352f, 5000f, 720f, gameContext.scrollRegion, vertexBufferManager) {
			protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b pCamera) {
				super.b(pGLState, pCamera);
				pGLState.c();
			}
		};
		c(background);
		
		levelsLayer = new org.andengine.c.a_2();
		
		org.andengine.c.e.c back = new org.andengine.c.e.c(120,120, gameContext.backButtonRegion, vertexBufferManager) {
			public boolean a(org.andengine.e.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
		    {	    	
				
		    	super.a(touchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
		    	
		    	// Resources are released and gameContext.levelSelectScene cleared before leaving;
		    	// init sets that reference again only at its very end.
		    	if(touchEvent.f()) 
		        {
		    		
		    		GameContext.getInstance().releaseResources();
		    		
		    		gameContext.levelSelectScene = null;
		    		gameContext.leaveScene(LevelSelectScene.this);
		    		SceneManager.getInstance().loadMainMenuScene(engine);
		    		
		    	}  else if(touchEvent.e()) 
		        {
		        	if(gameContext.clickSound != null)
		        		gameContext.clickSound.e();
		        }
		    	return true;
		    }
		};
		rootLayer.c(back);
		a(back);
		
		org.andengine.c.e.c storeButton = new org.andengine.c.e.c(1080, 120, gameContext.storeButtonRegion, vertexBufferManager) {
			public boolean a(org.andengine.e.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
		    {	    	
				
		    	super.a(touchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
		    	
		    	if(touchEvent.f()) 
		        {
		    		int page = LevelSelectScene.this.currentPage;
		    		
		    		LevelSelectScene.this.a(new StoreScene(LevelSelectScene.this.camera, gameContext, vertexBufferManager, LevelSelectScene.this, LevelSelectScene.this.engine, false, page, null, false), false, true, true);
		        	
		        }  else if(touchEvent.e()) 
		        {
		        	if(gameContext.clickSound != null)
		        		gameContext.clickSound.e();
		        }
		    	return true;
		    }
		};
		rootLayer.c(storeButton);
		a(storeButton);
		
	
		GameActivity activity = GameContext.getInstance().activity;
		SharedPreferences savedInfo = activity.getSharedPreferences("levels", activity.MODE_PRIVATE);
		// The page count is the level count divided by 20 and rounded up. For example, 45 levels
		// give 2 full pages plus 1 for the remaining 5, so 3.
		int levels = Integer.parseInt(gameContext.activity.getString(R.string.show_levels_count));
		int pages = levels / 20;
		if (levels % 20 > 0)
			pages++;
		
		
		levelButtons = new org.andengine.c.e.c[pages];
		
		float buttonSize = 150;
		float xStep = 1200f;
		float yStep = 150f;
		float xPos = 300;
		float yPos = 590;
		
		boolean unlockAll = (gameContext.activity.getString(R.string.unlock_all_levels).equals("true")) ? true:false;
		// Ends as the highest page following a world with 20 saved entries; it is used for the
		// first scroll only when no resumeLevel is set.
		int unlockedPage = 0;
		
		for (int k = 0; k < pages; k++) {
			
			// The first page gets no left arrow and the last page no right arrow; arrows sit at 80
			// and 1120 inside each 1200-wide page.
			if (k > 0) {
				org.andengine.c.e.c left = new org.andengine.c.e.c(k * 1200 + 80, 370, gameContext.pageArrowRegion, vertexBufferManager) {
					public boolean a(org.andengine.e.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
				    {	    	
						
				    	super.a(touchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				    	
				    	// currentPage changes at once, while canScroll stays false until the
				    	// listener's two-argument a() runs.
				    	if(touchEvent.f() && canScroll) 
				        {
				    		currentPage--;
				    		canScroll = false;
				    		
				    		// Both moves take the node's z() plus a fixed step: 1200 for the
				    		// levels layer and 1250 for the background, as the right arrow does
				    		// with minus.
				    		levelsLayer.a(new k(levelsLayer.z(), levelsLayer.z() + 1200, org.andengine.g.g.a.e.a()));
				    		background.a(new k(background.z(), background.z() + 1250, new org.andengine.c.a.h.a_2() {
				    			@Override
				    			public void a(Object pItem) {};
						        
				    			@Override
				    			public void a(org.andengine.g.g.g pModifier, Object pItem) {
				    				canScroll = true;
				    				
				    			};
				    		}, org.andengine.g.g.a.e.a()));

				        }  else if(touchEvent.e()) 
				        {
				        	if(gameContext.clickSound != null)
				        		gameContext.clickSound.e();
				        }
				    	return true;
				    }
				};
				levelsLayer.c(left);
				a(left);
			}
			
			if (k < pages - 1) {
				org.andengine.c.e.c right = new org.andengine.c.e.c(k * 1200 + 1120, 370, gameContext.pageArrowRegion, vertexBufferManager) {
					public boolean a(org.andengine.e.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
				    {	    	
						
				    	super.a(touchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
				    	
				    	if(touchEvent.f() && canScroll) 
				        {
				    		currentPage++;
				    		canScroll = false;
				    		
				    		levelsLayer.a(new k(levelsLayer.z(), levelsLayer.z() - 1200, org.andengine.g.g.a.e.a()));
				    		background.a(new k(background.z(), background.z() - 1250, new org.andengine.c.a.h.a_2() {
				    			@Override
				    			public void a(Object pItem) {};
						        
				    			@Override
				    			public void a(org.andengine.g.g.g pModifier, Object pItem) {
				    				canScroll = true;
				    				
				    			};
				    		}, org.andengine.g.g.a.e.a()));

				        }  else if(touchEvent.e()) 
				        {
				        	if(gameContext.clickSound != null)
				        		gameContext.clickSound.e();
				        }
				    	return true;
				    }
				};
				right.d(true);
				levelsLayer.c(right);
				a(right);
			}
			
			
			// The range label sits over its page. For k = 1 it reads "21 - 40" and is placed at
			// 300 + 85 + 1200 = 1585.
			b_2 range = new b_2(xPos + 85 + k * xStep, yPos + 50f, gameContext.font,((k * 20) + 1) + " - " + ((k * 20) + 20), vertexBufferManager);
			range.g(0.75f);
			levelsLayer.c(range);
			
			/* saved results of this world */
			String lastLevels1 = savedInfo.getString("points" + k, "");
			String[] lastStars = lastLevels1.split(";");
			
			
			// A world with at least 20 saved entries makes the next page the scroll target, except
			// on the last page or when a resume page is set.
			if (k != pages-1 && gameContext.resumeLevel < 0 && lastStars.length >= 20)
				unlockedPage = k+1;
			
			
			for (int i = 0; i < 4; i++) {
				
				for (int j = 0; j < 5; j++) {
				
					// levels counts down the tiles still to create, so the last page stops early;
					// with 45 levels the third page gets only row 0.
					if (levels > 0) {
						
						// Tiles step 150 right per column and 150 down per row from (300 + k *
						// 1200, 590).
						final LevelButton button = new LevelButton(this, xPos + k * xStep + j * buttonSize, yPos - i * yStep, gameContext.levelButtonRegion, vertexBufferManager, k, j, i);
					
						
						if (i == 0 && j == 0)
							levelButtons[k] = button;
						levelsLayer.c(button);
						

						// locked when beyond the saved progress or in a world that is not unlocked yet
						if (!(((k * 20) + (j+1) + (i * 5) != (k * 20) + 1 && lastStars.length == 1 && lastStars[0].equals("") && !unlockAll && (k * 20) + (j+1) + (i * 5) > 0)
								|| ((lastStars.length + (k * 20)) + 1 < (k * 20) + (j+1) + (i * 5) && !unlockAll && (k * 20) + (j+1) + (i * 5) > 0)
								|| (k != 0 && !savedInfo.getBoolean("world_unlocked" + k, false) && !prefs.getBoolean("world_unlocked" + k, false) && !unlockAll))) {
							
							// Reached only when none of the three lock tests holds. With no save
							// in world 0, level 1 passes and level 2 fails the first test. Level 3
							// fails the second test, since 1 + 0 + 1 < 3. With 3 saved entries,
							// levels up to 4 pass and level 5 fails, since 4 < 5. Worlds after the
							// first also need a world_unlocked flag in either store unless
							// unlockAll is set.
							a(button);
							
							// Levels 10 and 20 of each world get a starRegion sprite in place of a
							// number.
							if (((k * 20) + (j+1) + (i * 5)) % 20 == 0 || ((k * 20) + (j+1) + (i * 5)) % 20 == 10) {
								org.andengine.c.e.e bossMarker = new org.andengine.c.e.e(button.z(), button.A(), gameContext.starRegion, vertexBufferManager);
								levelsLayer.c(bossMarker);
								
								
							} else {
								b_2 number = new b_2(button.z(), button.A() - 5f, gameContext.font, String.valueOf((k * 20) + (j+1) + (i * 5)), vertexBufferManager);
								number.g(0.75f);
								levelsLayer.c(number);
							}
							
							
							// A medal is added only for levels with a saved entry. The index i * 5
							// + j is the level's position in its world minus one, so level 23
							// reads entry 2.
							if ((lastStars.length + (k * 20)) >= (k * 20) + (j+1) + (i * 5) && !lastStars[0].equals("")) {
								
								org.andengine.c.e.f star = new org.andengine.c.e.f(button.z(), button.A() - buttonSize / 3f, gameContext.medalRegion, vertexBufferManager);
								
								// The second comma-separated field is the stars value. "1", "2"
								// and "3" set aM to 0, 1 and 2; any other value leaves aM as
								// constructed.
								String[] result = lastStars[i * 5+j].split(",");
								String stars = result[1];
								if (stars.equals("1"))
									star.aM = 0;
								else if (stars.equals("2"))
									star.aM = 1;
								else if (stars.equals("3"))
									star.aM = 2;
								
								levelsLayer.c(star);
								
								
							}
						} else {
							// Tiles failing the lock test get aM = 2 and no label;
							// updateUnlockedWorlds looks for this value on first tiles.
							button.aM = 2;
						}
						
						levels--;
					}

				}
				
			}
			
			
			
		}
		
		// Scrolls to the progress page, or to resumeLevel taken as a page index, using the same
		// per-page steps as the arrows.
		if (gameContext.resumeLevel < 0) {
			levelsLayer.b(levelsLayer.z()- unlockedPage * 1200);
			background.b(background.z()- unlockedPage * 1250);
			currentPage = unlockedPage;
		} else if (gameContext.resumeLevel >= 0) {
			levelsLayer.b(levelsLayer.z()- gameContext.resumeLevel * 1200);
			background.b(background.z()- gameContext.resumeLevel * 1250);
			currentPage = gameContext.resumeLevel;
		}
		// resumeLevel is used once, so the next build of this scene falls back to saved progress.
		gameContext.resumeLevel = -1;
		
		
		
		rootLayer.c(levelsLayer);
		c(rootLayer);
		
		aE = true;
		
		music = GameContext.getInstance().backgroundMusic;
		
		if (music != null && !music.k()) {
			music.l();
			music.e();
		}
		
		// Unlocks the world-1 achievement each time init runs while the Google API client is
		// connected.
		if (GameContext.getInstance().googleApiClient != null && GameContext.getInstance().googleApiClient.isConnected())
			Games.Achievements.unlock(GameContext.getInstance().googleApiClient, GameContext.getInstance().activity.getString(R.string.achievement_world_1_unlocked));
			
		// Set last, after every node exists; LevelButton and the back button clear it when
		// leaving.
		gameContext.levelSelectScene = this;
		
	}
	
	/**
	 * Plays the click, releases resources and loads the main menu. Unlike the on-screen back
	 * button, it leaves gameContext.levelSelectScene and leaveScene untouched.
	 */
	@Override
	public void onBackKeyPressed() {
		if(gameContext.clickSound != null)
    		gameContext.clickSound.e();


		GameContext.getInstance().releaseResources();
		SceneManager.getInstance().loadMainMenuScene(engine);
		
		
	}
	/**
	 * For world_unlocked1 to 3 in the billing store, a first tile still at aM == 2 gets aM reset
	 * to 0, an a() call and its number 21, 41 or 61. Only the first tile of each world changes
	 * here, and levelButtons must hold at least four entries.
	 */
	public void updateUnlockedWorlds() {
		boolean world1Unlocked = prefs.getBoolean("world_unlocked1", false);
		boolean world2Unlocked = prefs.getBoolean("world_unlocked2", false);
		boolean world3Unlocked = prefs.getBoolean("world_unlocked3", false);
		if (world1Unlocked && levelButtons[1].aM == 2) {
			levelButtons[1].aM = 0;
			a(levelButtons[1]);
			b_2 number = new b_2(levelButtons[1].z(), levelButtons[1].A() - 5f, gameContext.font, String.valueOf(21), vertexBufferManager);
			number.g(0.75f);
			levelsLayer.c(number);
		}
		
		if (world2Unlocked && levelButtons[2].aM == 2) {
			levelButtons[2].aM = 0;
			a(levelButtons[2]);
			b_2 number = new b_2(levelButtons[2].z(), levelButtons[2].A() - 5f, gameContext.font, String.valueOf(41), vertexBufferManager);
			number.g(0.75f);
			levelsLayer.c(number);
		}
		
		if (world3Unlocked && levelButtons[3].aM == 2) {
			levelButtons[3].aM = 0;
			a(levelButtons[3]);
			b_2 number = new b_2(levelButtons[3].z(), levelButtons[3].A() - 5f, gameContext.font, String.valueOf(61), vertexBufferManager);
			number.g(0.75f);
			levelsLayer.c(number);
		}
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneId.LEVEL_SELECT;
	}

	/**
	 * Nothing is released here; the exit paths call GameContext.releaseResources instead.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public boolean handleKey(int keyCode, KeyEvent event) {
		return false;
	}
}

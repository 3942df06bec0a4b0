/*
 * Builds a horizontally scrollable in-game store from six parallel 14-element arrays, all indexed
 * by the same entry position. The constructor reads the coin balance from shared preferences and
 * places one card for each entry that passes the filters. Each card has a buy button whose release
 * handler acts on the entry's key, or spends coins when the entry has no key. The coin balance is
 * one field shared by every buy button and by the back button, which copies it into the game scene
 * when that scene is alive. The scene's own touch handler drags the item layer between two bounds
 * set during construction.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.facebook.share.model.AppInviteContent;

import org.andengine.c.f.b_2;

public final class StoreScene extends org.andengine.c.c.e{

	private float touchStartX = 0;
	private float scrollStart;

	boolean touchReady = true;
	private int itemCount = 11;

	/**
	 * Field initializers run before the constructor body, so this is resolved first; the title and
	 * price arrays below need it for string lookups.
	 */
	Activity activity = GameContext.getInstance().activity;

	/**
	 * Titles, prices, keys, icon indexes, costs and itemPrefKeys must stay aligned, because
	 * position i of each describes the same card. Adding an entry means adding to all six arrays.
	 */
	private String[] itemTitles = {activity.getString(R.string.store_remove_ads), activity.getString(R.string.store_20_coins), activity.getString(R.string.store_tapjoy_coins), activity.getString(R.string.store_strawberry), activity.getString(R.string.store_lollipop), activity.getString(R.string.store_shield), activity.getString(R.string.store_show_hidden), activity.getString(R.string.store_100_coins), activity.getString(R.string.store_1000_coins), activity.getString(R.string.store_5000_coins), activity.getString(R.string.store_10000_coins), activity.getString(R.string.store_unlock_world2), activity.getString(R.string.store_unlock_world3), activity.getString(R.string.store_unlock_world4)};
	private String[] itemPrices = {"1$", activity.getString(R.string.store_free), activity.getString(R.string.store_free_tapjoy), activity.getString(R.string.store_200_coins), activity.getString(R.string.store_300_coins), activity.getString(R.string.store_250_coins), activity.getString(R.string.store_300_coins), activity.getString(R.string.store_free_invite), "3$", "9$", "13$" , "3$", "3$", "3$"};

	/**
	 * A null key marks an entry bought with coins. Non-null keys choose the branch taken in the
	 * buy handler and decide which entries pass filterAvailable.
	 */
	String[] itemKeys = {"remove_ads", "WATCH_VIDEO_REWARDED", "TAPJOY_OFFERWALL", null, null, null, null, "INVITE_FRIENDS", "mushroom", "flower", "star", "unlock_world_2", "unlock_world_3", "unlock_world_4"};

	/**
	 * Positions 1, 2 and 7 to 10 share icon index 8.
	 */
	private int[] itemIconIndex = {0, 8, 8, 1, 2, 3, 4, 8, 8, 8, 8, 5, 6, 7};
	/**
	 * Costs are non-zero only at positions 3 to 6, the keyless entries; for example, position 5
	 * costs 250 coins.
	 */
	int[] itemCosts = {0, 0, 0, 200, 300, 250, 300, 0, 0, 0, 0, 0, 0, 0};

	boolean resetHud;

	public StoreScene(final org.andengine.b.a.a_2 camera,
			final GameContext gameContext,
			final org.andengine.opengl.d.e vertexBufferObjectManager,
			final org.andengine.c.c.e previousScene,
			final org.andengine.b.a_2 engine, boolean resetHud,
			int selectedPage, final org.andengine.a.b.a_2 music, boolean filterAvailable) {

		this.resetHud = resetHud;

		this.camera = camera;
		this.gameContext = gameContext;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
		this.previousScene = previousScene;
		this.engine = engine;
		this.selectedPage = selectedPage;
		this.music = music;
		
		// Set here and cleared by the back button.
		gameContext.storeVisible = true;

		playGamesPrefs = GameContext.getInstance().activity.getSharedPreferences("play_games",
				Context.MODE_PRIVATE);
		// Purchases commit to this same key, so reopening the store starts from the last committed
		// balance, or 0 when the key is absent.
		coins = playGamesPrefs.getInt("coinsCollectedGP", 0);


		this.filterAvailable = filterAvailable;

		GameContext.getInstance().activity.helper.refresh();

		// Captured by every buy button; a coin purchase sets a boolean in it under the entry's
		// itemPrefKeys value.
		final SharedPreferences billingPrefs = gameContext.activity.getSharedPreferences("in_app_billing_prefs",
				Context.MODE_PRIVATE);

		itemLayer = new org.andengine.c.a_2(z(), A());

		// Read before any card is added; the scene touch handler uses it as the upper drag bound.
		scrollMax = itemLayer.z();

		b(camera.m() - 600, camera.n() - 352);
		aD = false;

		org.andengine.c.e.e background = new org.andengine.c.e.e(2475, 352, 5000, 730, gameContext.scrollRegion, vertexBufferObjectManager) {
			@Override
			protected final void b(final org.andengine.opengl.util.c pGLState,
					final org.andengine.b.a.b pCamera) {
				super.b(pGLState, pCamera);
				pGLState.c();
			}
		};

		c(background);

		c(itemLayer);

		coinsText = new b_2(600, 650, this.gameContext.font, gameContext.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(coins), gameContext.vertexBufferObjectManager);
		coinsText.a(gameContext.activity.getString(R.string.coins) + " " + String.valueOf(coins));
		c(coinsText);

		// Pages step the background by 1250: page 0 gives 2475, page 1 gives 1225 and page 2 gives
		// -25. Any other value, including a negative one, falls through to -1275.
		if (selectedPage == 0) {
			background.b(2475);
		} else if (selectedPage == 1) {
			background.b(1225);
		} else if (selectedPage == 2) {
			background.b(-25);
		} else {
			background.b(-1275);

		}

		// Cards start at 150, or at 210 in coin-only mode, and step by 260 per placed card. index
		// counts only placed cards, so skipped entries leave no gap; with xOffset 150, the third
		// placed card sits at 2 * 260 + 150 = 670.
		int xOffset = 150;
		int index = 0;
		if (gameContext.coinItemsOnly) {
			xOffset = 210;
		}

		for (int i = 0; i < itemKeys.length; i++) {
			boolean add = false;
			// Without the filter, every entry qualifies. With it, only the six listed keys
			// qualify, so null-key entries and every other keyed entry are dropped.
			if(!filterAvailable){
				add = true;

			} else if (filterAvailable && (itemKeys[i] != null && (itemKeys[i].equals("INVITE_FRIENDS") || itemKeys[i].equals("TAPJOY_OFFERWALL") || itemKeys[i].equals("WATCH_VIDEO_REWARDED") || itemKeys[i].equals("mushroom") || itemKeys[i].equals("flower") || itemKeys[i].equals("star")))){
				add = true;
			}

			// in coin-only mode just the items bought with coins (no key) are listed
			if (gameContext.coinItemsOnly && itemKeys[i] == null || !gameContext.coinItemsOnly) {

				if (add) {
					final org.andengine.c.b.b item = new org.andengine.c.b.b(
							(index * 260) + xOffset, 400, 220, 400, vertexBufferObjectManager);
					item.a(org.andengine.g.a.c.a_2.b_3);
					item.h(0.5f);
					itemLayer.c(item);

					org.andengine.c.e.f image = new org.andengine.c.e.f(
							item.B() / 2, item.D() / 6 * 4,
							gameContext.storeIconsRegion, vertexBufferObjectManager);

					int iconIndex = itemIconIndex[i];

					image.aM = iconIndex;
					image.g(1.4f);

					item.c(image);

					b_2 title = new b_2(
							item.B() / 2, item.D() / 8 * 7, gameContext.font, itemTitles[i],
							new org.andengine.c.f.c(
									org.andengine.g.a.a.a_2.CENTER),
									vertexBufferObjectManager);
					title.g(0.7f);
					item.c(title);

					b_2 price = new b_2(
							item.B() / 2, item.D() / 8 * 3, gameContext.font, itemPrices[i],
							new org.andengine.c.f.c(
									org.andengine.g.a.a.a_2.CENTER),
									vertexBufferObjectManager);
					price.g(0.7f);
					item.c(price);

					// Copied into a final local so the anonymous handler keeps this loop position
					// after the loop moves on.
					final int itemIndex=i;
					final org.andengine.c.e.c image1 = new org.andengine.c.e.c(item.B() / 2, item.D() / 8 * (0+1), gameContext.buyButtonRegion, vertexBufferObjectManager) {
						// pressed belongs to each button, but touchReady is a scene field shared
						// by all buttons. A release acts only if this button saw the press and the
						// timer has not yet cleared touchReady.
						boolean pressed = false;

						@Override
						public final boolean a(org.andengine.e.b.a_2 touchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
							if(touchEvent.e()){
								pressed = true;
								touchReady = true;
								// a press only counts as a tap if released within 0.3 seconds
								a(new org.andengine.b.b.b.b(0.3f, new org.andengine.b.b.b.a_2() {

									@Override
									public void a(org.andengine.b.b.b.b pTimerEvent) {
										touchReady = false;

									}
								} ));
							} else if(touchEvent.f() && pressed && touchReady){

								if(gameContext.clickSound != null)
									gameContext.clickSound.e();

								// Keyed entries dispatch on the key and never touch coins; only
								// keyless entries reach the coin branch.
								if(itemKeys[itemIndex] != null){
									if(itemKeys[itemIndex].equals("TAPJOY_OFFERWALL")){
										// no action is bound to this entry
									} else if(itemKeys[itemIndex].equals("INVITE_FRIENDS")){
										// The invite content is built and the dialog registered
										// with the activity's callbackManager only when this
										// static check passes.
										if(com.facebook.share.a.a_2.c()){
											AppInviteContent.a_2 contentBuilder = new AppInviteContent.a_2();
											contentBuilder.a = "https://fb.me/APP_LINK_ID";
											AppInviteContent content = new AppInviteContent(contentBuilder, (byte) 0);

											com.facebook.share.a.a_2 shareDialog = new com.facebook.share.a.a_2(gameContext.activity);
											shareDialog.a(gameContext.activity.callbackManager,
											new com.facebook.g<Object>() {});
	                    
											shareDialog.a(content);
										}
									} else if(itemKeys[itemIndex].equals("WATCH_VIDEO_REWARDED")){
										
									}
								}else{

									// Keyless entries are positions 3 to 6, exactly where
									// itemCosts is non-zero and itemPrefKeys is non-null, so the
									// flag key below is never null here. With 300 coins, buying
									// position 5 (cost 250) leaves 50; a second try fails the
									// check and shows the no-coins toast.
									if(coins >= itemCosts[itemIndex]){
										coins -= itemCosts[itemIndex];

										// commit writes synchronously, so the balance is stored
										// before the toast. The field itself reaches the game
										// scene only when the back button is released.
										playGamesPrefs.edit().putInt("coinsCollectedGP", coins).commit();
										coinsText.a(gameContext.activity.getString(R.string.coins) + " " + String.valueOf(coins));

										billingPrefs.edit().putBoolean(itemPrefKeys[itemIndex], true).commit();

										// Posted through runOnUiThread because an Android toast
										// must be shown from the UI thread.
										gameContext.activity.runOnUiThread(new ToastRunnable(StoreScene.this, gameContext.activity.getString(R.string.store_purchase_successfull)));
									} else {
										gameContext.activity.runOnUiThread(new ToastRunnable(StoreScene.this, gameContext.activity.getString(R.string.store_purchase_no_coins)));
									}

								}

							}
							else if(touchEvent.i())
								pressed = false;
							else if(touchEvent.h())
								pressed = false;


							return super.a(touchEvent, pTouchAreaLocalX,
									pTouchAreaLocalY);
						}
					};
					a((org.andengine.c.c.d) image1);
					item.c(image1);
					// This runs after every placed card, so scrollMin ends up derived from the
					// last one; if no card is placed, it keeps its default of 0.
					index++;

					// lowest layer offset, so the last item stays in view
					scrollMin = -(item.z() - 1200 + 150);
				}

			}
		}

		// The back button clears storeVisible and the storeScene reference set at the end of the
		// constructor. It also copies the coin field into the game scene, so coinCount matches the
		// balance spent here before saveCoins and updateHud run.
		final org.andengine.c.e.c buttonBack = new org.andengine.c.e.c(
				600, 85, this.gameContext.backButtonRegion,
				vertexBufferObjectManager) {
			@Override
			public final boolean a(final org.andengine.e.b.a_2 touchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// The parent handler runs first for every event, and the method returns true
				// regardless.
				super.a(touchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

				if (touchEvent.f()) {
					previousScene.p();
					gameContext.storeVisible = false;
					
					if(gameContext.clickSound != null)
						gameContext.clickSound.e();
					
					gameContext.storeScene = null;

					if (music != null) {
						music.g();
					}

					// Skipped when there is no game scene or it is flagged as disposed; the
					// balance then lives only in preferences.
					if(GameContext.getInstance().gameScene != null && !GameContext.getInstance().gameSceneDisposed){
						GameContext.getInstance().gameScene.coinCount = coins;
						GameContext.getInstance().gameScene.saveCoins();
						GameContext.getInstance().gameScene.updateHud();
					}
					if(StoreScene.this.resetHud){
						StoreScene.this.camera.o.c(0);
					}					

					if (gameContext.musicEnabled) {
						try{
							gameContext.music.g();
						} catch(Exception e) {

						}
					}
				}

				return true;
			}
		};
		buttonBack.g(0.7f);
		a((org.andengine.c.c.d) buttonBack);

		c(buttonBack);

		// Set last in the constructor; the back button sets it back to null.
		gameContext.storeScene = this;
		aE = true;

	}

	private org.andengine.c.a_2 itemLayer;
	b_2 coinsText;
	private int selectedPage;
	org.andengine.b.a.a_2 camera;
	GameContext gameContext;
	private org.andengine.opengl.d.e vertexBufferObjectManager;
	org.andengine.c.c.e previousScene;
	private org.andengine.b.a_2 engine;
	org.andengine.a.b.a_2 music;

	SharedPreferences playGamesPrefs;
	int coins;
	private boolean filterAvailable;

	String[] itemPrefKeys = { null, null, null, "mushroom", "flower", "star", "hidden_block", null, null, null, null , null, null, null};

	private float scrollMax;

	private float scrollMin;

	private float scrollTarget;

	/**
	 * touchStartX doubles as the drag-active flag: the first branch sets it and the second zeroes
	 * it. Moves are followed only while it is above 0, so a start value of 0 or below never
	 * scrolls.
	 */
	@Override
	public final boolean a(final org.andengine.e.b.a_2 pSceneTouchEvent) {
		if (pSceneTouchEvent.e()) {

			touchStartX = pSceneTouchEvent.a();
			scrollStart = itemLayer.z();

		} else if (pSceneTouchEvent.f()) {

			touchStartX = 0;
		} else if (pSceneTouchEvent.g() && touchStartX > 0) {
			// The target is the start position minus how far the reading has moved since the first
			// branch. Starting at 500 with the layer at 0, a reading of 420 gives 0 - (500 - 420)
			// = -80.
			scrollTarget = scrollStart
					- (touchStartX - pSceneTouchEvent.a());

			if (scrollTarget >= scrollStart) {
				// dragging right, clamped at the initial position
				if (scrollTarget <= scrollMax) {
					itemLayer.b(scrollTarget);
				} else {
					itemLayer.b(scrollMax);
				}
			} else if (scrollTarget >= scrollMin) {
				itemLayer.b(scrollTarget);
			} else {
				itemLayer.b(scrollMin);
			}

		}

		// Always delegates to the parent and returns its result.
		return super.a(pSceneTouchEvent);
	}

}

/*
 * Sets up the game when the activity is created: an engine with a 1200 by 704 camera, then the
 * billing, purchase and ad helpers. It creates the shared GameContext before the splash scene,
 * because every BaseScene reads GameContext.getInstance() in its constructor. Key presses go to
 * the current scene first, and the engine is stopped when the activity is destroyed.
 */
package com.DorvoVo.SuperMonsters.Monsters;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.android.billingclient.BillingClient;
import com.facebook.CallbackManager;

/**
 * The game's activity: makes the camera, the engine and the services, then
 * shows the splash followed by the main menu.
 */
public class GameActivity extends Activity {
	public org.andengine.b.a_2 engine;
	public BillingClient billing;
	public PurchaseHelper helper;
	public MenuAdHandler menuHandler;
	public CallbackManager callbackManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.b.a_2(new org.andengine.b.a.a_2(0, 0, 1200, 704));
		billing = new BillingClient(this);
		helper = new PurchaseHelper(this);
		menuHandler = new MenuAdHandler(this);
		callbackManager = new CallbackManager();
		GameContext.create(this, engine);
		SceneManager.getInstance().createSplashScene(engine);
		engine.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BaseScene scene = SceneManager.getInstance().getCurrentScene();
		// A back key that the scene did not take in handleKey is consumed here and handed to
		// onBackKeyPressed; any other key, or no scene yet, falls through to Activity.
		if (scene != null && !scene.handleKey(keyCode, event) && keyCode == KeyEvent.KEYCODE_BACK) {
			scene.onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		engine.stop();
		super.onDestroy();
	}

	public void exitGame() {
		finish();
	}
}

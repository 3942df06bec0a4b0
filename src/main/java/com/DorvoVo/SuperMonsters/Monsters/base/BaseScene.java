package com.DorvoVo.SuperMonsters.Monsters.base;

import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

/**
 * A screen of the game: takes what it needs from the GameContext and builds
 * itself in init().
 */
public abstract class BaseScene extends org.andengine.c.c.e {
	public GameContext gameContext;
	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.opengl.d.e vertexBufferManager;
	public org.andengine.b.a.a_2 camera;

	/**
	 * GameContext.create must have run first. init() runs inside this constructor, before any
	 * subclass field initializers, so a subclass must not give initial values to fields that
	 * init() sets.
	 */
	public BaseScene() {
		gameContext = GameContext.getInstance();
		engine = gameContext.engine;
		activity = gameContext.activity;
		vertexBufferManager = gameContext.vertexBufferObjectManager;
		camera = gameContext.camera;
		init();
	}

	public abstract void init();

	/** The back key. */
	public abstract void onBackKeyPressed();

	public abstract int getSceneType();

	public abstract void dispose();

	/**
	 * Return true when the key was consumed; the activity then does not treat it as the back key.
	 */
	public abstract boolean handleKey(int keyCode, KeyEvent event);
}

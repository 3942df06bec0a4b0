package com.DorvoVo.SuperMonsters.Monsters.manager;

import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.LevelSelectScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.LoadingScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.MainMenuScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.SplashScene;

/**
 * Shows one BaseScene at a time on the engine and disposes the one it replaces.
 */
public final class SceneManager {
	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene currentScene;

	public static final class SceneId {
		public static final int SPLASH = 0;
		public static final int MAIN_MENU = 1;
		public static final int LEVEL_SELECT = 2;
		public static final int LOADING = 3;
		public static final int GAME = 4;
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	/**
	 * currentScene and the engine switch to the new scene before the old one is disposed, so the
	 * engine never shows a disposed scene.
	 */
	private void setScene(org.andengine.b.a_2 engine, BaseScene scene) {
		BaseScene old = currentScene;
		currentScene = scene;
		engine.setScene(scene);
		if (old != null) old.dispose();
	}

	/** Shows the splash and, once its fade is over, the main menu. */
	public void createSplashScene(final org.andengine.b.a_2 engine) {
		// Clearing this first means whatever scene was current is never disposed.
		currentScene = null;
		setScene(engine, new SplashScene());
		// After 2 seconds the main menu replaces the splash, and setScene disposes the splash.
		currentScene.a(new org.andengine.b.b.b.b(2f, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b timerHandler) {
				loadMainMenuScene(engine);
			}
		}));
	}

	/** Back to the main menu. */
	public void loadMainMenuScene(org.andengine.b.a_2 engine) {
		setScene(engine, new MainMenuScene());
	}

	/** Shows the level select. */
	public void loadLevelSelectScene(org.andengine.b.a_2 engine) {
		setScene(engine, new LevelSelectScene());
	}

	/** Shows the loading screen for the level, then the level itself. */
	public void loadGameScene(final org.andengine.b.a_2 engine, int level) {
		// Must be set before the GameScene is constructed, because its init() reads lastLevel.
		GameContext.getInstance().lastLevel = level;
		LoadingScene loading = new LoadingScene();
		loading.positionForLevel();
		setScene(engine, loading);
		// After 0.1 seconds the atlas loads, then the level is built. prepareGame must come first
		// because GameScene's init reads its regions.
		loading.a(new org.andengine.b.b.b.b(0.1f, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b timerHandler) {
				GameContext.getInstance().prepareGame();
				setScene(engine, new GameScene());
			}
		}));
	}
}

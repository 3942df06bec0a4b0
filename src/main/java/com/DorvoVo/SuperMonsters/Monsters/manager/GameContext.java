/*
 * Keeps one shared context for all scenes; it is null until create runs and is replaced on each
 * call. create wires in the activity and engine and makes the audio holder before any sound
 * effect, so each effect is listed for stopAll. It also builds the menu regions. The level regions
 * come separately from prepareGame and are cleared by releaseGameResources, so a level must call
 * prepareGame before it reads them. The other fields carry flags and scene references from one
 * scene to the next.
 */
package com.DorvoVo.SuperMonsters.Monsters.manager;

import android.app.Dialog;
import android.content.res.Resources;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.scenes.CountdownScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.LevelSelectScene;
import com.DorvoVo.SuperMonsters.Monsters.scenes.StoreScene;
import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TiledTextureRegion;

/**
 * Holds what every scene shares: the activity, the engine and its camera, the
 * fonts, the sounds, the texture regions and the game's state between scenes.
 */
public final class GameContext {
	/**
	 * Set only by create; until then getInstance returns null, and saveState would throw on it.
	 */
	private static GameContext instance;

	public GameActivity activity;
	public org.andengine.b.a_2 engine;
	public org.andengine.b.a.a_2 camera;
	/**
	 * These match the 1200 by 704 camera built in GameActivity; ConfirmDialog sizes its backdrop
	 * from them.
	 */
	public float cameraWidth = 1200, cameraHeight = 704;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public Resources resources;
	public GoogleApiClient googleApiClient;
	public Font font, loadingFont;
	public Dialog popup;
	public GameAudio audio;

	public boolean showCongrats, coinItemsOnly, storeVisible, storeFeaturesDisabled, rateLater;
	public boolean musicEnabled = true;
	public boolean levelSelectActive, inMenu, inGame, inLevel, paused, gameActive, levelCompleted, gameSceneDisposed;
	public String congratsMessage;
	public int lastLevel;
	public int resumeLevel = -1;

	public StoreScene storeScene;
	public LevelSelectScene levelSelectScene;
	public CountdownScene countdownScene;
	public GameScene gameScene;

	public org.andengine.a.b.a_2 music, backgroundMusic, idleTrack, alertTrack, teleportTrack;
	public org.andengine.a.b.a_2 returnSound, attackSound, attackSoundAlt, hitSound, landingSound, clickSound, coinSound,
			bumpSound, emptyBlockSound, collectSound, mushroomSound, balloonSound, hurrySound, startSound, frameSound,
			rumbleSound, levelCompleteSound, highscoreSound;

	public org.andengine.opengl.c.c.c splashTexture, backgroundTexture, playTexture, moreTexture, rateTexture, cloudTexture,
			playButtonRegion, backButtonRegion, achievementsButtonRegion, leaderboardsButtonRegion, storeButtonRegion,
			resumeTexture, restartButtonRegion, menuButtonRegion, nextButtonRegion, scrollRegion, storeIconsRegion,
			buyButtonRegion, pageArrowRegion, levelButtonRegion, medalRegion, starRegion;

	public org.andengine.opengl.c.c.c coinTexture, starTexture, diamondTexture, mushroomTexture, powerUpTexture,
			balloonTexture, monsterTexture, shieldTexture, characterRegion, blockRegion, enemyRegion, bossRegion;

	/**
	 * There is no locking here: callers get whatever create stored last.
	 */
	public static GameContext getInstance() {
		return instance;
	}

	/** Saves what the level being left has collected. */
	public static void saveState() {
		// Does nothing when no level is registered, for example after a GameScene's dispose has
		// cleared the reference.
		if (instance.gameScene != null) instance.gameScene.saveCoins();
	}

	/** A new game context for the activity: loads what the menus need (fonts, sounds, music, interface regions). */
	public static void create(GameActivity activity, org.andengine.b.a_2 engine) {
		// A fresh instance on each call, so every flag and region goes back to its default.
		instance = new GameContext();
		instance.load(activity, engine);
	}

	private void load(GameActivity activity, org.andengine.b.a_2 engine) {
		this.activity = activity;
		this.engine = engine;
		// The cast assumes the engine's camera is of this type, which holds for the one
		// GameActivity passes in.
		this.camera = (org.andengine.b.a.a_2) engine.getCamera();
		this.resources = activity.getResources();
		this.vertexBufferObjectManager = new org.andengine.opengl.d.e();
		this.googleApiClient = new GoogleApiClient(activity);
		this.congratsMessage = activity.getString(R.string.game_finished);
		this.font = new Font(48);
		this.loadingFont = new Font(64);
		// This must come before the sound() calls below, which add each effect to audio.sounds.
		audio = new GameAudio();
		audio.effects = engine.c();
		// The five music tracks are made directly rather than through sound(), so
		// GameAudio.stopAll leaves them alone.
		music = new org.andengine.a.b.a_2();
		backgroundMusic = new org.andengine.a.b.a_2();
		idleTrack = new org.andengine.a.b.a_2();
		alertTrack = new org.andengine.a.b.a_2();
		teleportTrack = new org.andengine.a.b.a_2();
		returnSound = sound();
		attackSound = sound();
		attackSoundAlt = sound();
		hitSound = sound();
		landingSound = sound();
		clickSound = sound();
		coinSound = sound();
		bumpSound = sound();
		emptyBlockSound = sound();
		collectSound = sound();
		mushroomSound = sound();
		balloonSound = sound();
		hurrySound = sound();
		startSound = sound();
		frameSound = sound();
		rumbleSound = sound();
		levelCompleteSound = sound();
		highscoreSound = sound();

		splashTexture = region(600, 300, 1);
		backgroundTexture = region(1200, 704, 1);
		playTexture = region(240, 120, 1);
		moreTexture = region(240, 120, 1);
		rateTexture = region(240, 120, 1);
		cloudTexture = region(128, 64, 2);
		playButtonRegion = region(100, 100, 2);
		backButtonRegion = region(100, 100, 2);
		achievementsButtonRegion = region(100, 100, 2);
		leaderboardsButtonRegion = region(100, 100, 2);
		storeButtonRegion = region(100, 100, 2);
		resumeTexture = region(100, 100, 2);
		restartButtonRegion = region(100, 100, 2);
		menuButtonRegion = region(100, 100, 2);
		nextButtonRegion = region(100, 100, 2);
		scrollRegion = region(5000, 720, 1);
		storeIconsRegion = region(128, 128, 9);
		buyButtonRegion = region(160, 64, 2);
		pageArrowRegion = region(80, 120, 2);
		levelButtonRegion = region(120, 120, 3);
		medalRegion = region(64, 32, 3);
		starRegion = region(64, 64, 3);
	}

	/**
	 * Makes an effect and records it in the list that stopAll walks.
	 */
	private org.andengine.a.b.a_2 sound() {
		org.andengine.a.b.a_2 sound = new org.andengine.a.b.a_2();
		audio.sounds.add(sound);
		return sound;
	}

	/**
	 * The third argument is the tile count. characterRegion's 22 tiles give indices 0 to 21, which
	 * covers the character's tile 21, and blockRegion's 9 give three tiers of three tiles.
	 */
	private static org.andengine.opengl.c.c.c region(float width, float height, int tiles) {
		return new TiledTextureRegion(width, height, tiles);
	}

	/** Loads the game's atlas: the blocks, items, character and monsters. */
	public void prepareGame() {
		// blockRegion doubles as the loaded marker: a second call does nothing until
		// releaseGameResources nulls it, and the next call rebuilds every level region.
		if (blockRegion != null) return;
		coinTexture = region(48, 48, 4);
		starTexture = region(48, 48, 2);
		diamondTexture = region(48, 48, 2);
		mushroomTexture = region(48, 48, 1);
		powerUpTexture = region(48, 48, 2);
		balloonTexture = region(64, 96, 1);
		monsterTexture = region(48, 48, 2);
		shieldTexture = region(48, 48, 2);
		characterRegion = region(64, 96, 22);
		blockRegion = region(64, 64, 9);
		enemyRegion = region(64, 64, 8);
		bossRegion = region(192, 192, 8);
	}

	/** Unloads the game's atlas when the level select is left for the main menu. */
	public void releaseResources() {
		// Does the same clearing as releaseGameResources and also resets the level-select flag.
		releaseGameResources();
		levelSelectActive = false;
	}

	/** Unloads the game's atlas when a level is left. */
	public void releaseGameResources() {
		coinTexture = starTexture = diamondTexture = mushroomTexture = powerUpTexture = balloonTexture = null;
		// Clears only the level regions; the menu regions and sounds stay loaded.
		monsterTexture = shieldTexture = characterRegion = blockRegion = enemyRegion = bossRegion = null;
	}

	/** Closes the scene being left when it is an overlay: its parent clears it. */
	public void leaveScene(org.andengine.c.c.e scene) {
		// Has no effect on a top-level scene with no parent.
		if (scene.getParentScene() != null) scene.getParentScene().p();
	}
}

/*
 * Runs one level. init registers the scene in GameContext, loads coins and bullets from
 * preferences, and builds the physics world, HUD and map. It then applies bought upgrades and
 * starts the landing and the countdown. On each frame the level timer advances and the character
 * is tested against the finish and the warp areas, while the static helpers settle monster
 * contacts, broken bricks and losing. Blocks share blockGrid, and the score, coin, kill and
 * hidden-block counters feed the result screen at the finish.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.behavior.Enemy;
import com.DorvoVo.SuperMonsters.Monsters.behavior.LandingCallback;
import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.behavior.MonsterBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.PhysicsSprite;
import com.DorvoVo.SuperMonsters.Monsters.behavior.ReentryCallback;
import com.DorvoVo.SuperMonsters.Monsters.behavior.RespawnCallback;
import com.DorvoVo.SuperMonsters.Monsters.behavior.SuspendCallback;
import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.MovingMonster;
import com.DorvoVo.SuperMonsters.Monsters.level.LevelResultScene;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.andengine.c.a.l;
import org.andengine.c.f.b_2;
import org.andengine.d.b.TMXLoader;
import org.andengine.d.b.TMXMap;

/**
 * A level: its map, the character, the HUD (score, coins, time), the
 * countdown, and the rules that join the blocks, items and monsters.
 */
public final class GameScene extends BaseScene {
	public static final FixtureDef segmentDef = org.andengine.d.a.a.d.a(1f, 0f, 0f, true, (short) 4, (short) 1);
	public static final FixtureDef obstacleDef = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 8, (short) 2);

	public org.andengine.d.a.a.e physicsWorld;
	public LevelData player;
	public List<Enemy> enemies;
	public org.andengine.c.a_2 entityLayer, hudLayer;
	public b_2 timeText;
	private b_2 scoreText, coinsText;
	public LevelTimer timer;
	public LevelResultScene levelResults;
	/**
	 * Cells are 32 pixels, indexed [row][column] from the map's top; an item block fills a 2 by 2
	 * patch, so one block can sit in four cells.
	 */
	public PhysicsSprite[][] blockGrid;
	public int levelNumber, score, killCount, mode, timeLeft, coinCount, bulletCount, pickupCount;
	public int maxScore, enemiesKilled, blocksDestroyed, hiddenBlocks;
	public boolean started, levelFinished, blockReady, placing, vibrationEnabled;
	public float bounceVelocity, bounceHeight, bounceDuration;
	/**
	 * Guards loseLevel so a level is lost only once until onMenuClosed clears the flag.
	 */
	private boolean lost;
	private org.andengine.c.b.b finish;
	/**
	 * Kept in insertion order, so when areas overlap, the one listed first in the map wins.
	 */
	private Map<org.andengine.c.b.b, org.andengine.d.b.d> warps;

	@Override
	public void init() {
		// init runs inside the BaseScene constructor, before any field initializer of this class,
		// so state must be set here and not at its declaration.
		levelNumber = gameContext.lastLevel;
		gameContext.gameScene = this;
		gameContext.gameSceneDisposed = false;
		gameContext.paused = false;
		coinCount = activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0);
		bulletCount = activity.getSharedPreferences("levels", 0).getInt("bullets", 0);
		vibrationEnabled = true;
		bounceVelocity = 8;
		bounceHeight = 400;
		bounceDuration = 2;
		enemies = new ArrayList<Enemy>();
		warps = new LinkedHashMap<org.andengine.c.b.b, org.andengine.d.b.d>();
		physicsWorld = new org.andengine.d.a.a.e();
		levelResults = new LevelResultScene(vertexBufferManager);
		entityLayer = new org.andengine.c.a_2();
		c(entityLayer);

		hudLayer = new org.andengine.c.a_2();
		scoreText = new b_2(150, 660, gameContext.font, "", vertexBufferManager);
		coinsText = new b_2(600, 660, gameContext.font, "", vertexBufferManager);
		timeText = new b_2(1050, 660, gameContext.font, "", vertexBufferManager);
		hudLayer.c(scoreText);
		hudLayer.c(coinsText);
		hudLayer.c(timeText);
		org.andengine.b.a.a.a_2 hud = new org.andengine.b.a.a.a_2();
		hud.c(hudLayer);
		camera.a(hud);

		FixtureDef objectDef = org.andengine.d.a.a.d.a(1f, 0f, 0.5f, false, (short) 1, (short) -1);
		// The character must exist before loadMap, which places it at the Start object and passes
		// it to falling blocks, shooters and the boss.
		player = new LevelData(0, 0, gameContext.characterRegion, vertexBufferManager, physicsWorld, objectDef, camera);
		loadMap(objectDef);
		timeText.a(activity.getString(R.string.time) + "\n" + timeLeft);
		SharedPreferences bought = activity.getSharedPreferences("in_app_billing_prefs", 0);
		if (bought.getBoolean("mushroom", false)) player.powerUp(1);
		// Checked after the mushroom, so owning both gives power level 2; onPowerUp then copies
		// the level into the character's variant.
		if (bought.getBoolean("flower", false)) player.powerUp(2);
		player.onPowerUp();
		if (bought.getBoolean("star", false)) player.collectStar();
		entityLayer.c(player);
		camera.p = player;
		updateHud();

		// reset makes the body static and marks the character animating, so the frame update skips
		// the finish and warp tests while the modifier moves it from A()+300 to A() over one
		// second.
		player.reset();
		player.a(new l(1f, player.A() + 300, player.A(), new LandingCallback(player, this)));
		CountdownScene countdown = gameContext.countdownScene;
		countdown.parentScene = this;
		countdown.backgroundMusic = gameContext.music;
		countdown.topBar.c(604);
		countdown.bottomBar.c(100);
		a(countdown);
		a(new org.andengine.b.b.b.b(3f, new CountdownEndCallback(countdown)));
		timer = new LevelTimer(new TimeWarningHandler(this));
		gameContext.audio.currentTrack = gameContext.music;
	}

	/** One object per map entry, by its type; its properties are its items. */
	private void loadMap(FixtureDef def) {
		TMXMap map;
		try {
			// Every tenth level, and level 0, loads the boss map: level 10 gives 10 % 10 == 0 and
			// picks boss.tmx, while 11 picks level.tmx.
			map = TMXLoader.load(activity.getAssets(), levelNumber % 10 == 0 ? "tmx/boss.tmx" : "tmx/level.tmx");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// Both properties must be present and must be integers, or parseInt throws.
		timeLeft = Integer.parseInt(map.getProperty("time"));
		maxScore = Integer.parseInt(map.getProperty("maxScore"));
		float height = map.getPixelHeight();
		// The two extra rows and columns keep the 2 by 2 item-block writes at row+1 and column+1
		// inside the array for objects in the last cell; a 704-pixel-high map gives 704 / 32 + 2 =
		// 24 rows.
		blockGrid = new PhysicsSprite[(int) height / 32 + 2][(int) map.getPixelWidth() / 32 + 2];
		boolean hiddenShown = activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("hidden_block", false);
		org.andengine.opengl.c.c.c blocks = gameContext.blockRegion, monsters = gameContext.enemyRegion;
		for (org.andengine.d.b.d o : map.getObjects()) {
			// Centres the object and flips the map's downward y: in a 704-pixel map, an object at
			// y 0 with height 64 lands at 704 - 0 - 32 = 672.
			float x = o.x + o.width / 2, y = height - o.y - o.height / 2;
			int row = (int) (o.y / 32), column = (int) (o.x / 32);
			if (o.type.equals("Start")) {
				player.b(x, y);
			} else if (o.type.equals("ItemBlock")) {
				ItemBlock block = new ItemBlock(this, x, y, blocks, vertexBufferManager, physicsWorld, def, o, row, column);
				block.tier = (int) value(o, 0);
				// There are three tiles per tier, so tier 2 starts at frame 6.
				block.frameIndex = block.tier * 3;
				blockGrid[row][column] = blockGrid[row][column + 1] = blockGrid[row + 1][column] = blockGrid[row + 1][column + 1] = block;
				entityLayer.c(block);
			} else if (o.type.equals("PickupBlock")) {
				entityLayer.c(new PickupBlock(this, x, y, blocks, vertexBufferManager, physicsWorld, def, o));
			} else if (o.type.equals("PickupSprite")) {
				PickupSprite hidden = new PickupSprite(this, x, y, blocks, vertexBufferManager, physicsWorld, def, row, column, o);
				// Stays hidden unless the hidden-block purchase was made; its body starts inactive
				// in both cases.
				hidden.pinned = !hiddenShown;
				hidden.spriteBody.setActive(false);
				entityLayer.c(hidden);
			} else if (o.type.equals("FallingBlock")) {
				entityLayer.c(new FallingBlock(this, x, y, blocks, vertexBufferManager, physicsWorld, BodyDef.BodyType.StaticBody, def, camera, player, (int) value(o, 0)));
			} else if (o.type.equals("DropAttackSprite")) {
				DropAttackSprite monster = new DropAttackSprite(this, x, y, monsters, vertexBufferManager);
				monster.physicsBody = org.andengine.d.a.a.d.a(physicsWorld, monster, BodyDef.BodyType.KinematicBody, def);
				entityLayer.c(monster);
			} else if (o.type.equals("MonsterBase")) {
				killCount++;
				entityLayer.c(bumpMonster(x, y, def));
			} else if (o.type.equals("Enemy")) {
				Enemy enemy = new Enemy(x, y, monsters, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, def, camera, this);
				enemies.add(enemy);
				entityLayer.c(enemy);
			} else if (o.type.equals("Shooter")) {
				entityLayer.c(new Shooter(this, x, y, monsters, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, def, camera, player, this));
			} else if (o.type.equals("Boss")) {
				entityLayer.c(new Boss(this, x, y, gameContext.bossRegion, vertexBufferManager, physicsWorld, BodyDef.BodyType.KinematicBody, def, camera, 0, player, this, levelNumber / 10));
			} else {
				org.andengine.c.b.b area = new org.andengine.c.b.b(x, y, o.width, o.height, vertexBufferManager);
				area.b(false);
				entityLayer.c(area);
				if (o.type.equals("Finish")) finish = area;
				else warps.put(area, o);
			}
		}
	}

	private static float value(org.andengine.d.b.d o, int item) {
		// Parses the item-th property as a float; a missing property or a bad number throws.
		return Float.parseFloat(o.e.get(item).value);
	}

	/** The 3-hit monster: hit from below it bumps, and the third hit defeats it. */
	private MonsterBase bumpMonster(float x, float y, FixtureDef def) {
		return new MonsterBase(x, y, gameContext.enemyRegion, vertexBufferManager, physicsWorld, def) {
			@Override
			public void updateState() {
				// Bumps only when the character is alive, overlaps this monster, is not falling
				// and has its A() below this monster's. It bumps only once per jump, because
				// blockReady is cleared here and set again by the frame update once the vertical
				// velocity is zero or downward.
				if (suspended || !isVisible() || !blockReady || player.dead || !player.a(this)
						|| player.physicsBody.getLinearVelocity().b < 0 || player.A() >= A()) return;
				blockReady = false;
				a(new l(0.15f, A() + 16, A(), new SuspendCallback(this, GameScene.this)));
			}
		};
	}

	@Override
	protected void a(float seconds) {
		super.a(seconds);
		// While the level is not started, or is paused, finished or lost, nothing advances, not
		// even the level timer.
		if (!started || gameContext.paused || levelFinished || lost) return;
		timer.a_(seconds);
		if (player.physicsBody.getLinearVelocity().b <= 0) blockReady = true;
		if (player.animating || player.dead) return;
		// The finish is tested before the warps, and at most one warp starts per frame.
		if (finish != null && player.a(finish)) {
			finishLevel();
			return;
		}
		for (Map.Entry<org.andengine.c.b.b, org.andengine.d.b.d> warp : warps.entrySet()) {
			if (player.a(warp.getKey())) {
				warp(warp.getValue());
				return;
			}
		}
	}

	/** Starts the transition the warp names. */
	private void warp(org.andengine.d.b.d o) {
		float x = value(o, 0), y = value(o, 1);
		if (o.type.equals("Teleport")) {
			// Properties 0 and 1 are the target x and y; a teleport uses x both as the place where
			// the character comes out and as the camera's x. Any warp type not named here
			// respawns.
			player.teleport(x, x, y);
		} else if (o.type.equals("Return")) {
			player.returnBack(x);
		} else if (o.type.equals("Reentry")) {
			player.a(new l(0.5f, player.A(), player.A() - player.D(), new ReentryCallback(player, x, y, 352, this)));
		} else {
			player.a(new l(0.5f, player.A(), player.A() - player.D(), new RespawnCallback(player, this, x, y, x)));
		}
	}

	/** The character reached the finish: the level ends as a beaten boss ends it. */
	private void finishLevel() {
		levelFinished = true;
		player.stop();
		timer.stop();
		gameContext.levelCompleteSound.e();
		player.finished = true;
		// With the default multiplier of 3, this adds 1500.
		score += player.multiplier * 500;
		levelResults.finishLevel(this, camera, levelNumber, score, maxScore, coinCount, enemiesKilled, blocksDestroyed, hiddenBlocks);
		activity.getSharedPreferences("levels", 0).edit().putInt("bullets", bulletCount).commit();
	}

	/**
	 * The character touches a monster: 1 no contact, 2 a contact already
	 * handled, 3 a new contact (the character bounces off; from above or with
	 * a star the monster is hit, otherwise the character is hurt).
	 */
	public static int checkMonsterContact(GameScene scene, LevelData player, MovingMonster monster, boolean handled, boolean canHurt) {
		// For example, a new overlap while the character falls with its A() above the monster's
		// counts as a stomp; the same overlap on the next frame, with handled true, returns 2 and
		// changes nothing.
		if (monster.destroyed || player.dead || !player.a(monster)) return 1;
		if (handled) return 2;
		boolean fromAbove = player.physicsBody.getLinearVelocity().b < 0 && player.A() > monster.A();
		separate(player, monster, fromAbove);
		if (player.star || fromAbove) {
			monster.onHit();
			// Only an Enemy is counted here, and only if onHit set destroyed; a TimedMonster's
			// onHit leaves destroyed false.
			if (monster.destroyed && monster instanceof Enemy) scene.onMonsterDefeated(monster, true);
		} else if (canHurt) {
			// A powered character drops one level instead of losing (for example, 2 becomes 1),
			// and its look follows.
			if (player.powerLevel > 0) {
				player.powerUp(player.powerLevel - 1);
				player.onPowerUp();
			} else {
				loseLevel(scene, false, true);
			}
		}
		return 3;
	}

	/** The character bounces off the monster: up after a stomp, else knocked back to its side. */
	private static void separate(LevelData player, MovingMonster monster, boolean fromAbove) {
		if (fromAbove) {
			// Lifts the body just above the monster by half of both heights plus one pixel, then
			// divides by 32 for the world. A monster at 100 with heights 64 and 96 gives (100 + 80
			// + 1) / 32 = 5.65625, with an upward speed of 10.
			player.physicsBody.setTransform(player.z() / 32f, (monster.A() + (monster.D() + player.D()) / 2 + 1) / 32f, 0);
			player.physicsBody.setLinearVelocity(player.physicsBody.getLinearVelocity().a, 10);
		} else {
			// Equal positions count as the right side, so the push is never zero.
			float side = Math.signum(player.z() - monster.z()) >= 0 ? 1 : -1;
			// Moves the body out by half of both widths plus 32 pixels and gives it a sideways
			// speed of 5.
			player.physicsBody.setTransform((monster.z() + side * ((monster.B() + player.B()) / 2 + 32)) / 32f, player.A() / 32f, 0);
			player.physicsBody.setLinearVelocity(side * 5, player.physicsBody.getLinearVelocity().b);
		}
	}

	/** The pieces of a broken brick fly off. */
	static void breakBrick(GameScene scene, float x, float y, int tier) {
		for (int i = 0; i < 4; i++) {
			// Places four pieces at the corners: i 0 and 1 get +16 on the second axis and 2 and 3
			// get -16, while even i gets -16 and odd i gets +16 on the first.
			final org.andengine.c.e.f piece = new org.andengine.c.e.f(x + (i % 2 == 0 ? -16 : 16), y + (i < 2 ? 16 : -16), scene.gameContext.blockRegion, scene.vertexBufferManager);
			// Uses the third tile of the block's tier; for example, tier 1 gives frame 5.
			piece.aM = tier * 3 + 2;
			piece.g(0.5f);
			piece.a(new l(0.6f, piece.A(), piece.A() - 200, new org.andengine.c.a.h.a_2() {
				@Override
				public void a(Object item) {
				}

				@Override
				public void a(org.andengine.g.g.g modifier, Object item) {
					piece.N();
				}
			}));
			scene.entityLayer.c(piece);
		}
	}

	/** The level is lost (once): time and character stop, and the game-over menu opens when asked. */
	static void loseLevel(GameScene scene, boolean timeUp, boolean show) {
		// Later calls return at once until onMenuClosed clears lost.
		if (scene.lost) return;
		scene.lost = true;
		scene.timer.stop();
		scene.player.dead = true;
		scene.player.stop();
		if (timeUp) scene.timeText.a(scene.gameContext.resources.getString(R.string.time) + "\n0");
		if (show) {
			scene.a(new MenuScene(scene.camera, scene.gameContext, scene.vertexBufferManager, scene, scene.engine,
					scene.levelNumber, scene.activity.getString(R.string.game_over)), false, true, true);
		}
	}

	public void addPoints(int points) {
		score += points;
		updateHud();
	}

	public void updateHud() {
		scoreText.a(activity.getString(R.string.score) + "\n" + score);
		coinsText.a(activity.getString(R.string.coins) + "\n" + coinCount);
	}

	/** The wallet follows the coins collected. */
	public void saveCoins() {
		activity.getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", coinCount).commit();
	}

	/** The character takes the look of its power level again. */
	public void resetPowerUp() {
		player.onPowerUp();
	}

	public static void onPowerUpCollected() {
		GameContext.getInstance().collectSound.e();
	}

	/** Takes a broken block out of the level; the sound plays when asked. */
	public void removeBlock(PhysicsSprite block, boolean sound) {
		block.N();
		block.spriteBody.setActive(false);
		// Scans the whole grid because an item block fills up to four cells, and every cell that
		// holds it is cleared.
		for (PhysicsSprite[] row : blockGrid) {
			for (int i = 0; i < row.length; i++) {
				if (row[i] == block) row[i] = null;
			}
		}
		blocksDestroyed++;
		if (sound) gameContext.emptyBlockSound.e();
	}

	/** A hidden block was found. */
	public void registerPickup(PhysicsSprite block, boolean sound) {
		hiddenBlocks++;
		if (sound) gameContext.collectSound.e();
	}

	public void onMonsterDefeated(org.andengine.c.a_2 monster, boolean sound) {
		enemiesKilled++;
		if (sound) gameContext.hitSound.e();
	}

	/** Play goes on after a transition. */
	public void onReentry() {
		// The camera follows the character again, and blockReady is re-armed so the next bump
		// counts.
		camera.p = player;
		blockReady = true;
	}

	public void onMenuClosed() {
		// Lets loseLevel run again for a later loss.
		lost = false;
	}

	public void resume() {
		gameContext.paused = false;
	}

	/** Stops the level's music and time before the level is left. */
	public void stopLevel() {
		gameContext.music.f();
		timer.stop();
	}

	/** The back key pauses the level. */
	@Override
	public void onBackKeyPressed() {
		// No pause while another child scene such as the countdown or a menu is open, before the
		// start, or after the level has ended.
		if (getChildScene() != null || !started || levelFinished || lost) return;
		gameContext.paused = true;
		gameContext.music.f();
		a(new PauseScene(camera, gameContext, vertexBufferManager, this, engine, levelNumber, gameContext.music), false, true, true);
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneId.GAME;
	}

	@Override
	public void dispose() {
		stopLevel();
		gameContext.gameSceneDisposed = true;
		// SceneManager builds the next scene before disposing this one, so a new GameScene may
		// already have registered itself; the reference is cleared only if it still points here.
		if (gameContext.gameScene == this) gameContext.gameScene = null;
		camera.p = null;
	}

	@Override
	public boolean handleKey(int keyCode, KeyEvent event) {
		// Takes no keys, so GameActivity passes the back key on to onBackKeyPressed.
		return false;
	}
}

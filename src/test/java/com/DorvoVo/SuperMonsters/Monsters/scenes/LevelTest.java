/*
 * Covers one level from load to end. This includes the countdown child scene and the starting
 * values, the per-second time with its hurry and game-over thresholds, the pause menu's buttons,
 * and finishing with the results and saved records. Menus are driven by tapping their touch areas
 * by index, so the tests depend on the order in which each menu registers its buttons. Preferences
 * are written before the step that reads them.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.R;

import org.junit.Test;

/** A level: start and countdown, time, pause, game over and results. */
public class LevelTest extends GameTest {

	@Test
	public void levelStartsAfterTheCountdownAndTimeRuns() {
		// Coins saved before loading appear as the level's starting coinCount of 7.
		activity.getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", 7).commit();
		com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager.getInstance().loadGameScene(activity.engine, 3);
		// Only 200 ms in, the countdown scene is still the child and the level has not started.
		// Another 4.6 s, 4.8 s in all as in play(), ends the countdown.
		idle(200);
		GameScene game = (GameScene) scene();
		assertSame(context.countdownScene, game.getChildScene());
		assertFalse(game.started);
		assertEquals(300, game.timeLeft);
		assertEquals(activity.getString(R.string.time) + "\n300", game.timeText.getText());
		assertEquals(5000, game.maxScore);
		assertEquals(7, game.coinCount);
		idle(4600);
		assertNull(game.getChildScene());
		assertTrue(game.started);
		assertTrue(context.music.k());
		assertEquals(503, game.player.z(), 0.5);
		idle(3000);
		// After 3 s of play, time should have dropped by 3. The 296 to 298 window allows for where
		// in its second the timer stood.
		assertTrue(game.timeLeft <= 298 && game.timeLeft >= 296);
		assertTrue(game.timeText.getText().startsWith(activity.getString(R.string.time)));
	}

	@Test
	public void hurryUpAtFiftyAndTheLevelIsLostOnceAtZero() {
		GameScene game = play(1);
		// Starting from 51, two seconds take the time past fifty, which is expected to play the
		// hurry sound once and add to the HUD layer.
		game.timeLeft = 51;
		idle(2000);
		assertEquals(1, context.hurrySound.getPlayCount());
		assertEquals(4, game.hudLayer.getChildCount());
		game.timeLeft = 1;
		idle(3000);
		assertTrue(game.player.dead);
		MenuScene menu = (MenuScene) game.getChildScene();
		assertEquals(activity.getString(R.string.game_over), ((org.andengine.c.f.b_2) menu.getChildByIndex(0).getChildByIndex(1)).getText());
		// Two more seconds keep the same menu, so running out of time ends the level only once.
		idle(2000);
		assertSame(menu, game.getChildScene());
	}

	@Test
	public void gameOverMenuRetriesOrGoesBackToTheLevelSelect() {
		GameScene game = play(23);
		game.coinCount = 12;
		GameScene.loseLevel(game, false, true);
		// The first loss shows one interstitial.
		assertEquals(1, activity.menuHandler.interstitial.getShowCount());
		MenuScene menu = (MenuScene) game.getChildScene();
		// Touch area 3 of the game-over menu retries, loading a new scene for the same level.
		tap((org.andengine.c.a_2) menu.getTouchAreas().get(3));
		idle(200);
		assertTrue(scene() instanceof GameScene && scene() != game);
		assertEquals(23, ((GameScene) scene()).levelNumber);

		game = (GameScene) scene();
		game.coinCount = 12;
		activity.getSharedPreferences("in_app_billing_prefs", 0).edit().putBoolean("remove_ads", true).commit();
		GameScene.loseLevel(game, false, true);
		// With remove_ads set, the count stays at 1, so no further interstitial is shown.
		assertEquals(1, activity.menuHandler.interstitial.getShowCount());
		tap((org.andengine.c.a_2) ((MenuScene) game.getChildScene()).getTouchAreas().get(4));
		// Leaving through touch area 4 saves the 12 coins and opens the level select on page 1;
		// level 23 falls in world 1 by LevelSelectTest.button's numbering.
		assertEquals(12, activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0));
		assertEquals(1, ((LevelSelectScene) scene()).currentPage);
		assertFalse(context.music.k());
	}

	@Test
	public void pauseMenuResumesRestartsAndLeaves() {
		GameScene game = play(1);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		PauseScene pause = (PauseScene) game.getChildScene();
		assertTrue(context.paused);
		int time = game.timeLeft;
		// While paused, 3 s pass without changing timeLeft.
		idle(3000);
		assertEquals(time, game.timeLeft);

		tap((org.andengine.c.a_2) pause.getTouchAreas().get(0));
		assertEquals(1, context.googleApiClient.getConnectAttempts());
		activity.getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", 40).commit();
		tap((org.andengine.c.a_2) pause.getTouchAreas().get(2));
		assertTrue(pause.getChildScene() instanceof StoreScene);
		// The tap point is 600, 85 shifted by the camera's m() minus 600 and n() minus 352. It
		// lands where the store closes, wherever the camera stands.
		tap(600 + context.camera.m() - 600, 85 + context.camera.n() - 352);
		assertNull(pause.getChildScene());
		// Closing the store re-reads the saved coins, so coinCount becomes the 40 written just
		// before.
		assertEquals(40, game.coinCount);

		// Area 3 resumes. Area 4 below restarts into a new scene, and area 5 leaves for the level
		// select.
		tap((org.andengine.c.a_2) pause.getTouchAreas().get(3));
		assertNull(game.getChildScene());
		assertFalse(context.paused);

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap((org.andengine.c.a_2) ((PauseScene) game.getChildScene()).getTouchAreas().get(4));
		idle(200);
		assertTrue(scene() instanceof GameScene && scene() != game);

		game = play(1);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap((org.andengine.c.a_2) ((PauseScene) game.getChildScene()).getTouchAreas().get(5));
		assertTrue(scene() instanceof LevelSelectScene);
	}

	@Test
	public void finishShowsResultsSavesStarsAndGoesToTheNextLevel() {
		GameScene game = play(2);
		game.score = 4000;
		// Placing the body at the finish ends the level at once and attaches the results to the
		// scene.
		place(game, 4600, 160, 0, 0);
		assertTrue(game.levelFinished);
		assertSame(game, game.levelResults.getParent());
		int score = game.score;
		// A score of 4000 plus 3 times 500 gives 5500. It is stored as 5500,3; in points0 and also
		// as totalScoreGP.
		assertEquals(4000 + 3 * 500, score);
		assertEquals(score + "," + 3 + ";", activity.getSharedPreferences("levels", 0).getString("points0", ""));
		assertEquals(score, activity.getSharedPreferences("play_games", 0).getInt("totalScoreGP", 0));
		idle(3000);
		// After 3 s, touch area 2 of the results loads the next level, 3.
		tap((org.andengine.c.a_2) game.getTouchAreas().get(2));
		idle(200);
		assertEquals(3, ((GameScene) scene()).levelNumber);
	}
}

/*
 * Shows the end-of-level overlay, records the result, and offers the ways to leave the level. The
 * constructor builds a backdrop and three star sprites. finishLevel then updates per-level scores
 * and running totals in two SharedPreferences files and, if a Google Play Games client is
 * connected, submits leaderboards and achievement increments. It then animates the score count-up
 * that lights the stars, adds the replay, level-select, next-level, achievements and leaderboard
 * buttons, and may open a rating dialog. State passes between steps through canFinish,
 * previousScore and the star fields, all written in finishLevel before the callbacks that read
 * them run.
 */
package com.DorvoVo.SuperMonsters.Monsters.level;

import static com.DorvoVo.SuperMonsters.Monsters.manager.GameContext.getInstance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

public final class LevelResultScene extends org.andengine.c.b.b {

	/**
	 * Horizontal middle of the camera, used as the anchor for the title, score texts and every
	 * button.
	 */
	private float centerX;
	/**
	 * Best score stored for this level before this run, kept as a string because it is cut from
	 * the saved "score,stars" entry; "0" when none exists.
	 */
	private String previousScore = "0";
	private org.andengine.c.e.f star1, star2, star3;
	/**
	 * Gates the replay, level-select and next-level buttons; false until the callback created with
	 * 2.5f in finishLevel sets it.
	 */
	boolean canFinish = false;
	GoogleApiClient googleApiClient;
	private Activity activity;

	/**
	 * Sets up the result scene.
	 */
	public LevelResultScene(final org.andengine.opengl.d.e vertexBufferObjectManager) {
		// The scene spans exactly the camera size read from GameContext, so GameContext must be
		// set up before construction.
		super(0, 0, getInstance().cameraWidth, getInstance().cameraHeight, vertexBufferObjectManager);

		a(org.andengine.g.a.c.a_2.i);

		// Get the Google Play Games client and the activity (used for
		// achievements, leaderboards, etc.)
		googleApiClient = getInstance().googleApiClient;
		activity = getInstance().activity;

		// Get the camera size.
		final float width = getInstance().cameraWidth;
		final float height = getInstance().cameraHeight;

		// Only the width is kept; vertical positions in finishLevel are fixed numbers.
		this.centerX = width / 2;

		final org.andengine.c.b.b backdrop = new org.andengine.c.b.b(B() / 2, D() / 2, width, height, vertexBufferObjectManager);
		backdrop.a(org.andengine.g.a.c.a_2.b_3);
		backdrop.h(0.5f);
		c(backdrop);

		// This scene shouldn't be visible at the beginning.
		h(0.0f);

		// The stars which are shown depending on the score.
		star1 = new org.andengine.c.e.f(350, 250, getInstance().starRegion, vertexBufferObjectManager);
		star2 = new org.andengine.c.e.f(450, 250, getInstance().starRegion, vertexBufferObjectManager);
		star3 = new org.andengine.c.e.f(550, 250, getInstance().starRegion, vertexBufferObjectManager);

		c(star1);
		c(star2);
		c(star3);
	}

	/**
	 * Shows the level result, saves the score and the statistics and submits
	 * them to Google Play Games.
	 * 
	 * @param gameScene
	 *            The game scene the buttons are registered on.
	 * @param camera
	 *            Its center is used to position this scene.
	 * @param levelNumber
	 *            Needed to get the correct map to retry or open the next one.
	 * @param score
	 *            The score which the player got.
	 * @param maximumScore
	 *            The score the stars are measured against.
	 * @param coinsCollected
	 *            The collected coins.
	 * @param enemiesKilled
	 *            The enemies killed in this level.
	 * @param blocksDestroyed
	 *            The blocks destroyed in this level.
	 * @param hiddenBlocks
	 *            The hidden blocks found in this level.
	 */
	public void finishLevel(final GameScene gameScene, final org.andengine.b.a.b camera, final int levelNumber, final int score, final int maximumScore, final int coinsCollected, final int enemiesKilled, final int blocksDestroyed, final int hiddenBlocks) {

		// Reset first, so a second call on the same scene blocks the navigation buttons again
		// until its own 2.5f callback fires.
		canFinish = false;
		a(new org.andengine.b.b.b.b(2.5f, new org.andengine.b.b.b.a_2() {
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				canFinish = true;
			}
		}));

		getInstance().levelCompleted = true;

		// Check if the player e.g. played on the first level for the
		// first time.
		previousScore = "0";

		// Check if player has reached a new highscore.
		SharedPreferences sharedPreferencesL = getInstance().activity.getSharedPreferences("levels", 0);

		// Saves the different scores for each level.
		String levelScores = sharedPreferencesL.getString("points" + ((levelNumber - 1) / 20), "");
		// Scores for 20 levels share one key, "points" plus (levelNumber - 1) / 20, as
		// "score,stars;" entries. For level 23 the key is "points1" and its slot is index 2.
		// Java's split drops trailing empty strings, so "500,2;700,3;" gives two entries, while an
		// empty string gives one entry "".
		String splittedScores[] = levelScores.split(";");

		// SharedPreferences will be used to show stats to the player.
		SharedPreferences sharedPreferencesPG = getInstance().activity.getSharedPreferences("play_games", 0);

		SharedPreferences.Editor editor = sharedPreferencesPG.edit();

		// Save total score for Google Play Games.
		int totalScore = sharedPreferencesPG.getInt("totalScoreGP", 0) + score;

		// Save some statistics.
		int totalEnemiesKilled = sharedPreferencesPG.getInt("enemiesKilledGP", 0) + enemiesKilled;
		// Running totals are the stored value plus this level's count, so each run adds to them,
		// and they are saved even when no Games client is connected.
		int totalBlocksDestroyed = sharedPreferencesPG.getInt("blocksDestroyedGP", 0) + blocksDestroyed;
		int totalHiddenBlocks = sharedPreferencesPG.getInt("hiddenBlocksGP", 0) + hiddenBlocks;

		// Save how many levels the player finished.
		int levelsFinished = 0;
		// Counts the saved entries under "points0" to "points3", at most 80 levels. It reads the
		// strings as they stand before this level's entry is written further down.
		for (int x = 0; x < 4; x++) {
			String scores = sharedPreferencesL.getString("points" + x, "");
			if (!scores.equals("")) {
				String splittedScores2[] = scores.split(";");
				levelsFinished += splittedScores2.length;
			}
		}

		editor.putInt("levelsFinishedGP", levelsFinished);
		editor.putInt("totalScoreGP", totalScore);
		editor.putInt("coinsCollectedGP", coinsCollected);
		editor.putInt("enemiesKilledGP", totalEnemiesKilled);
		editor.putInt("blocksDestroyedGP", totalBlocksDestroyed);
		editor.putInt("hiddenBlocksGP", totalHiddenBlocks);
		// commit writes synchronously, so the totals are on disk before any submission below.
		editor.commit();

		// Send data to GP.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			// Leaderboards get the cumulative totals, so skipped submissions are made up by later,
			// larger totals.
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_total_score), totalScore);
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_collected_coins), coinsCollected);
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_destroyed_blocks), totalBlocksDestroyed);
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_killed_enemies), totalEnemiesKilled);
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
			Games.Leaderboards.submitScore(googleApiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), totalHiddenBlocks);

			// Achievements
			if (coinsCollected > 0) {
				// Achievements take this level's amounts as increments; the > 0 guards skip calls
				// that would add nothing.
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_coins_collected), coinsCollected);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_1000_coins_collected), coinsCollected);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10000_coins_collected), coinsCollected);
			}
			if (enemiesKilled > 0) {
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10_enemies_killed), enemiesKilled);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_enemies_killed), enemiesKilled);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_1000_enemies_killed), enemiesKilled);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_5000_enemies_killed), enemiesKilled);
			}
			if (hiddenBlocks > 0) {
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_5_hidden_blocks_found), hiddenBlocks);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_10_hidden_blocks_found), hiddenBlocks);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_25_hidden_blocks_found), hiddenBlocks);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_50_hidden_blocks_found), hiddenBlocks);
				Games.Achievements.increment(googleApiClient, activity.getString(R.string.achievement_100_hidden_blocks_found), hiddenBlocks);
			}
		}

		// A stored result exists only when the group string has an entry at this level's index and
		// its first entry is not "", which rules out the single "" produced by an empty string.
		// Otherwise the level is treated as new and its entry is appended at the end, so slots
		// line up with level numbers only when levels are first finished in order.
		if (splittedScores.length >= (((levelNumber - 1) % 20) + 1) && !splittedScores[0].equals("")) {
			// Compare the scores.
			previousScore = splittedScores[(levelNumber - 1) % 20].split(",")[0];
			// The saved entry is rewritten only for a strictly higher score; otherwise levelScores
			// keeps its loaded value and is written back unchanged.
			if (score > Integer.valueOf(previousScore)) {
				// Highscore
				String stars = "1";
				// Stars count 1, 2 at 60% of maximumScore and 3 at 80%. With maximumScore 1000, a
				// score of 650 gets 2 and 820 gets 3.
				if (score >= (maximumScore * 6.0f / 10.0f)) {
					stars = "2";
					if (score >= (maximumScore * 8.0f / 10.0f)) {
						stars = "3";
					}
				}
				// Only the improved slot changes. The rebuild adds ";" after every entry, matching
				// the appended format.
				splittedScores[(levelNumber - 1) % 20] = score + "," + stars;
				levelScores = "";
				for (String entry : splittedScores) {
					levelScores = levelScores + entry + ";";
				}
			}
		} else {
			// First time here.
			String stars = "1";
			if (score >= (maximumScore * 6.0f / 10.0f)) {
				stars = "2";
				if (score >= (maximumScore * 8.0f / 10.0f)) {
					stars = "3";
				}
			}
			// The new entry is appended with its trailing ";", so the next split finds it at the
			// next index.
			levelScores = levelScores + score + "," + stars + ";";
		}

		// Written back every time, even when nothing changed.
		sharedPreferencesL.edit().putString("points" + ((levelNumber - 1) / 20), levelScores).commit();

		/* Start with only the first star lit; the score timer lights the others. */
		star1.aM = 0;
		star2.aM = 1;
		star3.aM = 1;

		String levelComplete = getInstance().activity.getString(R.string.levelcomplete);

		b_2 title = new b_2(centerX, 400, getInstance().font, levelComplete,
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), getInstance().vertexBufferObjectManager);
		title.g(0.85f);
		c(title);

		final b_2 scoreText = new b_2(centerX - 150, 260, getInstance().font, "00000000000000000000",
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), getInstance().vertexBufferObjectManager);
		scoreText.g(0.85f);
		scoreText.a("" + 0);
		c(scoreText);

		final b_2 highscoreText = new b_2(centerX, 130, getInstance().font, "00000000000000000000",
				new org.andengine.c.f.c(org.andengine.g.a.a.a_2.LEFT), getInstance().vertexBufferObjectManager);
		highscoreText.g(0.7f);
		highscoreText.a("");
		c(highscoreText);

		scoreText.a(new org.andengine.b.b.b.b(0.05f, true, new org.andengine.b.b.b.a_2() {
			// Counts the shown score up in 40 steps.

			int actualScore = 0;
			// Step is score / 40 with a floor of 1, so 1000 counts up in steps of 25 and 30 counts
			// up in steps of 1 over 30 calls.
			int step = Math.max(1, score / 40);

			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				actualScore += step;

				// Uses the same 60% and 80% thresholds as the saved star count, so the lit stars
				// match what was stored.
				if (actualScore >= (maximumScore * 6.0f / 10.0f)) {
					/* Show the right stars. */
					star2.aM = 0;
					if (actualScore >= (maximumScore * 8.0f / 10.0f)) {
						star3.aM = 0;
					}
				}

				// Caps the overshoot; the check is strict, so the result branch runs on the call
				// after actualScore first reaches or passes score. For 1000 in steps of 25, that
				// is the call that would show 1025.
				if (actualScore > score) {
					actualScore = score;

					// previousScore still holds the value loaded before the save, so a first
					// finish with any score above 0 counts as a new high.
					if (score > Integer.parseInt(previousScore)) {
						LevelResultScene.this.a(new org.andengine.b.b.b.b(0.5f, new org.andengine.b.b.b.a_2() {

							@Override
							public void a(org.andengine.b.b.b.b pTimerHandler) {
								if (getInstance().highscoreSound != null) {
									getInstance().highscoreSound.e();
								}
							}
						}));
						String newHigh = getInstance().activity.getString(R.string.newhigh);
						highscoreText.a(newHigh);
					}
					else {
						String highscore = getInstance().activity.getString(R.string.highscore);
						highscoreText.a(highscore + " " + Integer.parseInt(previousScore));
					}

					scoreText.Q();
				}
				String score = getInstance().activity.getString(R.string.score);
				// Runs on every call, including the capped one, so the final text shows exactly
				// score.
				scoreText.a(score + "\t\t\t\n" + actualScore);

			}

		}));

		final org.andengine.c.e.c replay;
		final org.andengine.c.e.c levelSelection;
		final org.andengine.c.e.c nextLevel;
		final org.andengine.c.e.c achievements;
		final org.andengine.c.e.c leaderboard;

		final float replayOffset = -200;
		final float nextLevelOffset = 200;
		final float menuOffset = 0;

		// Replay reloads the same levelNumber. Unlike level select and next level, it does not
		// call releaseGameResources first.
		replay = new org.andengine.c.e.c(centerX + replayOffset, -20, getInstance().restartButtonRegion, getInstance().vertexBufferObjectManager) {

			boolean pressed = false;

			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {

				super.a(touchEvent, x, y);

				if (touchEvent.e()) {
					if (getInstance().clickSound != null) {
						getInstance().clickSound.e();
					}
					pressed = true;
				} else if (touchEvent.f()) {
					// The action runs only if the same button earlier took the branch that set
					// pressed, and only after canFinish is true. Taps during the first 2.5f wait
					// do nothing.
					if (pressed && canFinish) {
						getInstance().camera.a(0, 1200, 704);
						getInstance().camera.p = null;
						getInstance().camera.a(600, 352);
						gameScene.m();
						getInstance().gameActive = false;
						SceneManager.getInstance().loadGameScene(getInstance().engine, levelNumber);
					}
				}
				return true;
			}
		};
		levelSelection = new org.andengine.c.e.c(centerX + menuOffset, -20, getInstance().menuButtonRegion, getInstance().vertexBufferObjectManager) {

			boolean pressed = false;

			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
				super.a(touchEvent, x, y);

				if (touchEvent.e()) {
					if (getInstance().clickSound != null) {
						getInstance().clickSound.e();
					}
					pressed = true;
				} else if (touchEvent.f()) {
					if (pressed && canFinish) {
						getInstance().camera.a((org.andengine.b.a.a.a_2) null);
						getInstance().camera.a(0, 1200, 704);
						getInstance().camera.p = null;

						getInstance().camera.a(600, 352 - 112);
						// Stores the group index, the same (levelNumber - 1) / 20 used for the
						// score key, so level select can open that page.
						getInstance().resumeLevel = (levelNumber - 1) / 20;
						getInstance().releaseGameResources();
						gameScene.m();
						getInstance().gameActive = false;
						SceneManager.getInstance().loadLevelSelectScene(getInstance().engine);
					}
				}
				return true;
			}
		};

		nextLevel = new org.andengine.c.e.c(centerX + nextLevelOffset, -20, getInstance().nextButtonRegion, getInstance().vertexBufferObjectManager) {

			boolean pressed = false;

			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
				super.a(touchEvent, x, y);

				if (touchEvent.e()) {
					if (getInstance().clickSound != null) {
						getInstance().clickSound.e();
					}
					pressed = true;
				} else if (touchEvent.f()) {
					if (pressed && canFinish) {
						getInstance().camera.a(0, 1200, 704);
						getInstance().camera.p = null;
						getInstance().camera.a(600, 352);
						getInstance().releaseGameResources();
						gameScene.m();
						getInstance().gameActive = false;

						// Loads levelNumber + 1 with no upper bound checked here.
						SceneManager.getInstance().loadGameScene(getInstance().engine, levelNumber + 1);
					}
				}
				return true;
			}
		};

		// Set the google play games positions

		float achievementsX = centerX - 60.0f;
		float leaderboardX = centerX + 60.0f;

		// Move the Google Play Games buttons off screen when they are disabled.
		if (getInstance().storeFeaturesDisabled) {
			// With store features disabled, both buttons are still created and registered but
			// placed at x -1000.
			achievementsX = -1000.0f;
			leaderboardX = -1000.0f;
		}

		achievements = new org.andengine.c.e.c(achievementsX, 520, getInstance().achievementsButtonRegion, getInstance().vertexBufferObjectManager) {
			public boolean pressed = false;

			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {

				super.a(touchEvent, x, y);

				if (touchEvent.e()) {
					if (getInstance().clickSound != null) {
						getInstance().clickSound.e();
					}
					pressed = true;
				} else if (touchEvent.f()) {
					// These two buttons ignore canFinish. If the client is not connected, a
					// release only calls connect, so the player has to tap again once connected.
					if (pressed) {
						/* Check if Google Play Games services is connected. */
						if (getInstance().googleApiClient.isConnected()) {
							final int requestCode = 1234567;
							getInstance().activity.startActivityForResult(
									Games.Achievements
											.getAchievementsIntent(googleApiClient),
							requestCode);
						} else {
							getInstance().googleApiClient.connect();
						}
					}
				}

				return true;
			}

		};

		leaderboard = new org.andengine.c.e.c(leaderboardX, 520, getInstance().leaderboardsButtonRegion, getInstance().vertexBufferObjectManager) {
			public boolean pressed = false;

			@Override
			public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {

				super.a(touchEvent, x, y);

				if (touchEvent.e()) {
					if (getInstance().clickSound != null) {
						getInstance().clickSound.e();
					}
					pressed = true;
				} else if (touchEvent.f()) {
					if (pressed) {
						/* Check if Google Play Games services is connected. */
						if (getInstance().googleApiClient.isConnected()) {
							final int requestCode = 123456;

							getInstance().activity.startActivityForResult(
									Games.Leaderboards.getAllLeaderboardsIntent(getInstance().googleApiClient),
							requestCode);
						} else {
							getInstance().googleApiClient.connect();
						}
					}
				}

				return true;
			}

		};

		// Add all sprites to the scene.
		c(replay);
		c(levelSelection);
		c(nextLevel);

		achievements.g(0.6f);
		leaderboard.g(0.6f);

		c(achievements);
		c(leaderboard);

		// Both the star sprite and the five buttons are handed to gameScene, while this scene
		// itself is added with c(this) only after they are.
		gameScene.a((org.andengine.c.c.d) replay);
		gameScene.a((org.andengine.c.c.d) levelSelection);
		gameScene.a((org.andengine.c.c.d) nextLevel);

		gameScene.a((org.andengine.c.c.d) achievements);
		gameScene.a((org.andengine.c.c.d) leaderboard);

		camera.a((org.andengine.b.a.a.a_2) null);
		camera.p = null;
		b(camera.m(), camera.n() + 80);

		gameScene.a((org.andengine.c.c.d) star1);

		gameScene.c(this);

		/* App rating. */
		final SharedPreferences prefs = sharedPreferencesL;

		// The rating flag is stored in the "levels" preferences file, next to the scores.
		if (!prefs.getBoolean("gameRated", false)) {
			/* If player hasn't rated the app, yet. */

			if (!getInstance().storeFeaturesDisabled) {
				if (!getInstance().rateLater) {
					// If the player didn't select "Later" once before
					// to rate the game.
					getInstance().activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setMessage(getInstance().activity.getString(R.string.rate));
							// Android dialogs must be built on the UI thread, hence the
							// runOnUiThread wrapper around this builder.
							builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int i) {

									dialog.cancel();
									// Later sets only the in-memory rateLater field, not
									// gameRated, so the prompt returns whenever rateLater is false
									// again.
									getInstance().rateLater = true;
								}
							});
							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

									// OK and Never both persist gameRated, which stops the prompt
									// for good; only OK opens the store page.
									prefs.edit().putBoolean("gameRated", true).commit();
									getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getInstance().activity.getPackageName())));
								}
							});
							builder.setNeutralButton("Never", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {

									prefs.edit().putBoolean("gameRated", true).commit();
								}
							});

							builder.show();
						}
					});
				}
			}
		}
	}
}

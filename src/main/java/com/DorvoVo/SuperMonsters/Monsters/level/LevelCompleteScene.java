/*
 * Builds the screen shown when a level ends. showResults saves the level's best score and star
 * rating, adds this level's counts to lifetime totals in a second preference file, and, when a
 * Google Play Games client is connected, submits those totals to leaderboards and increments
 * achievements. It then builds the text and buttons and hands this scene to the game scene. The
 * constructor only prepares a camera-sized layer with a backdrop; every call to showResults adds a
 * new set of text and buttons. The resultsReady flag and the level and gameScene captured from
 * that call control what the Restart, Menu and Next handlers do.
 */
package com.DorvoVo.SuperMonsters.Monsters.level;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.andengine.c.f.b_2;

public final class LevelCompleteScene extends org.andengine.c.b.b {
    /**
     * Only read at the end of showResults, where it is passed to gameScene if it is not null.
     */
    private org.andengine.c.e.f overlay;
    /**
     * Previous best score for the level, kept as text as read from the stored page string;
     * showResults resets it to "0" and replaces it only when the level already has an entry.
     */
    private String bestScore = "0";
    /**
     * Horizontal centre of the camera; the title text, the buttons at ±200 and the Play Games
     * buttons at ±60 are all placed relative to it.
     */
    private float halfWidth;
    /**
     * Set to true when showResults starts; the Restart, Menu and Next handlers leave the scene
     * only once it is true.
     */
    boolean resultsReady = false;
    GoogleApiClient googleApiClient;
    private Activity activity;

    /**
     * Takes its size from the camera dimensions held by the GameContext singleton, so GameContext
     * must already be set up.
     */
    public LevelCompleteScene(org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(0, 0, GameContext.getInstance().cameraWidth, GameContext.getInstance().cameraHeight, vertexBufferObjectManager);
        a(org.andengine.g.a.c.a_2.i);

        // These are copied once, at construction; the Achievements and Leaderboards buttons
        // instead read GameContext's client again on every tap.
        this.googleApiClient = GameContext.getInstance().googleApiClient;
        this.activity = GameContext.getInstance().activity;
        float gameWidth = GameContext.getInstance().cameraWidth, gameHeight = GameContext.getInstance().cameraHeight;
        org.andengine.c.b.b backdrop;
        this.halfWidth = gameWidth / 2;
        // The backdrop is a second layer with the same size as the camera, added as a child of
        // this scene.
        backdrop = new org.andengine.c.b.b(B() / 2, D() / 2,
                gameWidth, gameHeight,
                vertexBufferObjectManager);
        backdrop.a(org.andengine.g.a.c.a_2.b_3);
        backdrop.h(0.5f);

        this.c(backdrop);

        this.h(0);
    }

    /**
     * score is compared with maxScore to set the star rating, while coins, enemiesKilled,
     * destroyedBlocks and hiddenBlocks are this level's own counts, added to the lifetime totals.
     */
    public final void showResults(final GameScene gameScene, org.andengine.b.a.b camera, final int level, final int score, int maxScore, int coins, int enemiesKilled, int destroyedBlocks, int hiddenBlocks) {

        resultsReady = true;
        GameContext.getInstance().showCongrats = true;
        // the best score defaults to 0
        bestScore = "0";

        // levels are stored 20 per page, one preference entry per page
        SharedPreferences prefs = GameContext.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        // Each page is stored as "score,stars;" entries in level order; level 27 reads key
        // "points1" because (27 - 1) / 20 = 1. An empty page splits into [""], which has length 1,
        // so the new-entry check further down also tests whether the first element is empty.
        String pointsPrefs = prefs.getString("points" + ((level - 1) / 20), "");
        String[] pointsList = pointsPrefs.split(";");

        // Lifetime statistics live in a separate "play_games" file, under keys ending in "GP".
        SharedPreferences playGamesPrefs = GameContext.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = playGamesPrefs.edit();
        // Most totals are the stored value plus this level's count, so each leaderboard gets a
        // running total rather than the single-level number.
        int totalScore = playGamesPrefs.getInt("totalScoreGP", 0) + score;
        int totalCollectedCoins = coins;
        int enemiesKilledTotal = playGamesPrefs.getInt("enemiesKilledGP", 0) + enemiesKilled;
        int destroyedBlocksTotal = playGamesPrefs.getInt("blocksDestroyedGP", 0) + destroyedBlocks;
        int hiddenBlocksTotal = playGamesPrefs.getInt("hiddenBlocksGP", 0) + hiddenBlocks;
        // Counts finished levels across pages "points0" to "points3" only, which covers at most 80
        // levels.
        int totalLevelsFinished = 0;
        for (int i = 0; i < 4; i++) {
            String pointsTemp = prefs.getString("points" + i, "");
            if (!pointsTemp.equals("")) {
                String[] points = pointsTemp.split(";");
                // String.split drops trailing empty strings, so "500,3;320,2;" counts as 2
                // entries.
                totalLevelsFinished += points.length;
            }
        }

        // The count comes from the pages as they were before this level's entry is saved further
        // down, so a first clear of this level is not included in this call's figure.
        editor.putInt("levelsFinishedGP", totalLevelsFinished);
        editor.putInt("totalScoreGP", totalScore);
        editor.putInt("coinsCollectedGP", totalCollectedCoins);
        editor.putInt("enemiesKilledGP", enemiesKilledTotal);
        editor.putInt("blocksDestroyedGP", destroyedBlocksTotal);
        editor.putInt("hiddenBlocksGP", hiddenBlocksTotal);
        // commit writes synchronously, so the totals are on disk before any network submission is
        // attempted.
        editor.commit();

        // When there is no client or it is not connected, nothing is sent; the totals are still
        // saved locally, and because they are cumulative a later completion submits them.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_total_score),
                    totalScore);
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_collected_coins),
                    totalCollectedCoins);
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_destroyed_blocks),
                    destroyedBlocksTotal);
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_killed_enemies),
                    enemiesKilledTotal);
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_finished_levels),
                    totalLevelsFinished);
            Games.Leaderboards.submitScore(
                    googleApiClient,
                    activity.getString(R.string.leaderboard_hidden_blocks_found),
                    hiddenBlocksTotal);

            // Every coin tier is incremented by the same per-level amount; when the count is zero,
            // all these calls are skipped. The enemy and hidden-block groups below follow the same
            // pattern.
            if (coins > 0) {
                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_100_coins_collected),
                        coins
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_1000_coins_collected),
                        coins
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_10000_coins_collected),
                        coins
                );
            }

            if (enemiesKilled > 0) {
                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_10_enemies_killed),
                        enemiesKilled
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_100_enemies_killed),
                        enemiesKilled
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_1000_enemies_killed),
                        enemiesKilled
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_5000_enemies_killed),
                        enemiesKilled
                );
            }

            if (hiddenBlocks > 0) {
                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_5_hidden_blocks_found),
                        hiddenBlocks
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_10_hidden_blocks_found),
                        hiddenBlocks
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_25_hidden_blocks_found),
                        hiddenBlocks
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_50_hidden_blocks_found),
                        hiddenBlocks
                );

                Games.Achievements.increment(
                        googleApiClient,
                        activity.getString(R.string.achievement_100_hidden_blocks_found),
                        hiddenBlocks
                );
            }
        }
        // Position of the level on its page, from 1 to 20; level 27 gives (26 % 20) + 1 = 7.
        int levelOnPage = (level - 1) % 20 + 1;

        // New-entry case: the page holds fewer entries than this position, or it is empty. The
        // entry is appended to the end of the string, so it ends up at index levelOnPage - 1 only
        // when every earlier level on the page already has an entry.
        if (pointsList.length < levelOnPage || pointsList[0].isEmpty()) {
            // first result for this level: 2 stars from 60% of the max score, 3 from 80%
            String starsCount = "1";
            // Thresholds are compared as floats; with maxScore 1000, a score of 650 is at least
            // 600 but below 800, so it gets "2".
            if (score >= maxScore * 6f / 10f) {
                starsCount = "2";
                if (score >= maxScore * 8f / 10f) {
                    starsCount = "3";
                }
            }
            pointsPrefs += score + "," + starsCount + ";";
        } else {
            // Existing entry: the saved best is the part before the comma. A new score replaces it
            // only if it is strictly higher, so an equal or lower score leaves the page as it was.
            bestScore = pointsList[(level - 1) % 20].split(",")[0];
            if (score > Integer.valueOf(bestScore)) {
                String points = "1";
                if (score >= maxScore * 6f / 10f) {
                    points = "2";
                    if (score >= maxScore * 8f / 10f) {
                        points = "3";
                    }
                }
                // The stars are recalculated from the new score alone, using the same 60% and 80%
                // thresholds.
                pointsList[(level - 1) % 20] = score + "," + points;
                // Rebuilds the page string by adding ";" after each entry, which restores the
                // trailing separator that split removed.
                pointsPrefs = "";
                for (String str : pointsList) {
                    pointsPrefs += str + ";";
                }
            }
        }

        // The page is written back even when nothing changed.
        prefs.edit().putString("points" + ((level - 1) / 20), pointsPrefs).commit();

        final GameContext context = GameContext.getInstance();

        b_2 gameOverText = new b_2(this.halfWidth, 400f, context.font, context.activity.getString(R.string.game_finished_title), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), context.vertexBufferObjectManager);
        gameOverText.g(0.75f);
        this.c(gameOverText);

        gameOverText = new b_2(this.halfWidth, 220f, context.font, context.activity.getString(R.string.game_finished), new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), context.vertexBufferObjectManager);
        gameOverText.g(0.6f);
        this.c(gameOverText);

        final org.andengine.opengl.d.e vertexBufferObjectManager = context.vertexBufferObjectManager;
        // Restart sits 200 units left of centre, Menu at the centre and Next 200 units to the
        // right, all at the same y.
        org.andengine.c.e.c btnRestart = new org.andengine.c.e.c(this.halfWidth - 200f, -20f, context.restartButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // The superclass handler runs first. The first branch plays the click sound if one
                // is loaded and sets pressed; the second branch acts only if pressed was set
                // earlier, so a single event cannot trigger the action on its own.
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    pressed = true;
                } else if (pSceneTouchEvent.f()) {
                    if (pressed && resultsReady) {
                        // reset the camera before leaving the scene
                        context.camera.a(0f, 1200f, 704f);
                        context.camera.p = null;
                        context.camera.a(600f, 352f);
                        // Unlike Menu and Next, this path does not call releaseGameResources
                        // before loading the same level number again.
                        gameScene.m();
                        GameContext.getInstance().gameActive = false;

                        SceneManager.getInstance().loadGameScene(context.engine, level);
                    }
                }
                return true;
            }
        };

        org.andengine.c.e.c btnMenu = new org.andengine.c.e.c(this.halfWidth, -20f, context.menuButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    pressed = true;
                } else {
                    if (pSceneTouchEvent.f()) {
                        if (pressed && resultsReady) {
                            // Menu makes one more camera call with a null argument than the other
                            // two buttons, and sets a different final value (240 instead of 352).
                            context.camera.a((org.andengine.b.a.a.a_2) null);
                            context.camera.a(0f, 1200f, 704f);
                            context.camera.p = null;
                            context.camera.a(600f, 240f);
                            // Stores the page index of this level in GameContext; level 27 stores
                            // 1.
                            GameContext.getInstance().resumeLevel = (level - 1) / 20;

                            // Resources are released before gameScene is notified and gameActive
                            // is cleared, and the level selection scene is loaded only after that.
                            GameContext.getInstance().releaseGameResources();
                            gameScene.m();
                            GameContext.getInstance().gameActive = false;

                            SceneManager.getInstance().loadLevelSelectScene(context.engine);
                        }
                    }
                }
                return true;
            }
        };


        org.andengine.c.e.c btnNext = new org.andengine.c.e.c(this.halfWidth + 200f, -20f, context.nextButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    pressed = true;
                } else if (pSceneTouchEvent.f()) {
                    if (pressed && resultsReady) {
                        // reset the camera before leaving the scene
                        context.camera.a(0f, 1200f, 704f);
                        context.camera.p = null;
                        context.camera.a(600f, 352f);
                        GameContext.getInstance().releaseGameResources();
                        gameScene.m();
                        GameContext.getInstance().gameActive = false;

                        // Loads the level after this one, using the level captured from the
                        // showResults call.
                        SceneManager.getInstance().loadGameScene(context.engine, level + 1);
                    }
                }
                return true;
            }
        };

        // The two Play Games buttons sit 60 units either side of centre at y 520.
        float achievementsX = this.halfWidth - 60, leaderboardsX = this.halfWidth + 60, buttonY = 520f;

        // move the Play Games buttons off screen when they are disabled
        if (GameContext.getInstance().storeFeaturesDisabled) {
            achievementsX = -1000f;
            leaderboardsX = -1000f;
        }

        org.andengine.c.e.c achievements = new org.andengine.c.e.c(achievementsX, buttonY, context.achievementsButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    pressed = true;
                } else {
                    // Unlike the navigation buttons, this one does not check resultsReady.
                    if (pSceneTouchEvent.f() && pressed) {
                        // If the client from GameContext is connected, the achievements screen
                        // opens; otherwise the tap starts a connection, and a later tap can open
                        // the screen once connected.
                        if (GameContext.getInstance().googleApiClient.isConnected()) {
                            GameContext.getInstance().activity.startActivityForResult(Games.Achievements.getAchievementsIntent(googleApiClient), 1234567);
                        } else {
                            GameContext.getInstance().googleApiClient.connect();
                        }
                    }
                }
                return true;
            }
        };

        org.andengine.c.e.c leaderboards = new org.andengine.c.e.c(leaderboardsX, buttonY, context.leaderboardsButtonRegion, vertexBufferObjectManager) {
            boolean pressed = false;

            @Override
            public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.e()) {
                    if (GameContext.getInstance().clickSound != null) {
                        GameContext.getInstance().clickSound.e();
                    }
                    pressed = true;
                } else {
                    if (pSceneTouchEvent.f() && pressed) {
                        // Same connect-or-open logic as the achievements button, but opens the
                        // list of all leaderboards.
                        if (GameContext.getInstance().googleApiClient.isConnected()) {
                            GameContext.getInstance().activity.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(GameContext.getInstance().googleApiClient), 123456);
                        } else {
                            GameContext.getInstance().googleApiClient.connect();
                        }
                    }
                }
                return true;
            }
        };

        this.c(btnMenu);

        achievements.g(0.6f);
        leaderboards.g(0.6f);

        this.c(achievements);
        this.c(leaderboards);

        gameScene.a((org.andengine.c.c.d) btnMenu);
        gameScene.a((org.andengine.c.c.d) achievements);
        gameScene.a((org.andengine.c.c.d) leaderboards);

        camera.a((org.andengine.b.a.a.a_2) null);
        camera.p = null;
        this.b(camera.m(), camera.n() + 80);

        // The overlay is passed to gameScene only if it is not null, just before this scene itself
        // is passed.
        if (overlay != null) {
            gameScene.a((org.andengine.c.c.d) overlay);
        }
        // This scene goes to gameScene last, after all text and buttons have been created and
        // added.
        gameScene.c(this);
    }

}

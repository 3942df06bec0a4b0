/*
 * A timed monster that checks contact with the player and with enemies on each update and starts
 * its attack pattern through a BossAnimationListener. Its touching flag is shared with the
 * BossProjectile instances that listener spawns, which read and write it through their parent
 * reference. When the level is completed, it stores the next world's unlock flag and the bullet
 * count in the "levels" preferences, awards points and hands the results to one of two result
 * screens.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.TimedMonster;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.level.LevelCompleteScene;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class Boss extends TimedMonster {
    final int worldIndex;
    boolean touching;
    final GameScene scene;

    Boss(GameScene scene, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
            FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int monsterType, LevelData levelData,
            GameScene gameScene, int worldIndex) {
        super(x, y, texture, vbo, physicsWorld, bodyType, fixtureDef, camera, monsterType, levelData, gameScene);
        this.touching = false;
        this.scene = scene;
        this.worldIndex = worldIndex;
    }

    @Override
    public final void updateMonsterHits() {
        // Result 1 clears touching and 2 or 3 sets it; any other result leaves it as it was, so
        // the flag carries contact state from one update to the next.
        switch (GameScene.checkMonsterContact(this.scene, this.scene.player, this, this.touching, true)) {
            case 1:
                this.touching = false;
                break;
            case 2:
            case 3:
                this.touching = true;
                break;
            default:
        }

        // The destroyed check is re-read for each enemy, so if onHit sets it, the remaining
        // enemies in this pass are skipped; each enemy that is hit also has its own hit() called.
        for (int enemyIndex = 0; enemyIndex < this.scene.enemies.size(); ++enemyIndex) {
            if (!this.destroyed && this.scene.enemies.get(enemyIndex).body.isActive()
                    && this.a(this.scene.enemies.get(enemyIndex))) {
                this.onHit();
                this.scene.enemies.get(enemyIndex).hit();
            }
        }
    }

    @Override
    public final void onLevelComplete() {
        this.scene.levelFinished = true;
        GameActivity activity = GameContext.getInstance().activity;
        activity = GameContext.getInstance().activity;
        SharedPreferences preferences = activity.getSharedPreferences("levels", 0);
        // Levels are grouped 21 per world and integer division drops the remainder, so levelNumber
        // 0 to 20 gives world 1 and 21 gives world 2.
        int worldNumber = this.scene.levelNumber / 21 + 1;
        // commit() writes the unlock flag synchronously, before either results screen is shown.
        preferences.edit().putBoolean("world_unlocked" + worldNumber, true).commit();
        // worldIndex 8 shows a newly built LevelCompleteScene, while every other value uses the
        // scene's existing levelResults; apart from that, both branches award the same points and
        // finish bonus.
        if (this.worldIndex == 8) {
            LevelCompleteScene levelCompleteScene = new LevelCompleteScene(this.scene.vertexBufferManager);
            this.scene.addPoints(7000);
            this.scene.player.stop();
            if (this.scene.timer != null) {
                this.scene.timer.stop();
            }

            if (this.scene.gameContext.levelCompleteSound != null) {
                this.scene.gameContext.levelCompleteSound.e();
            }

            this.scene.player.finished = true;
            // The finish bonus scales with the multiplier; for example, a multiplier of 3 adds
            // 1500.
            this.scene.score += this.scene.player.multiplier * 500;
            levelCompleteScene.showResults(this.scene, this.scene.camera, this.scene.levelNumber, this.scene.score, this.scene.maxScore, this.scene.coinCount, this.scene.enemiesKilled, this.scene.blocksDestroyed, this.scene.hiddenBlocks);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("bullets", this.scene.bulletCount).commit();
            this.removeFromLevel(true);
        } else {
            this.scene.addPoints(7000);
            this.scene.player.stop();
            if (this.scene.timer != null) {
                this.scene.timer.stop();
            }

            if (this.scene.gameContext.levelCompleteSound != null) {
                this.scene.gameContext.levelCompleteSound.e();
            }

            this.scene.player.finished = true;
            this.scene.score += this.scene.player.multiplier * 500;
            this.scene.levelResults.finishLevel(this.scene, this.scene.camera, this.scene.levelNumber, this.scene.score, this.scene.maxScore, this.scene.coinCount, this.scene.enemiesKilled, this.scene.blocksDestroyed, this.scene.hiddenBlocks);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("bullets", this.scene.bulletCount).commit();
            this.removeFromLevel(true);
        }
    }

    @Override
    public final void attack() {
        // Clears hitPending before starting the eight-entry pattern; its listener spawns a
        // BossProjectile at index 6 and sets up a two-entry pattern in c().
        this.hitPending = false;
        long[] pattern = new long[] { 0L, 0L, 150L, 150L, 150L, 150L, 150L, 150L };
        this.b(pattern, new BossAnimationListener(this));
    }
}

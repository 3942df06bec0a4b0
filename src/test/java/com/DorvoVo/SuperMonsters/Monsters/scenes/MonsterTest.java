/*
 * Each test starts a level with GameTest's play, moves the character with place, runs frames with
 * idle, and then checks enemy flags, the player's power and death, the scene's counters and score,
 * saved preferences and which scene is shown. The physics body velocity field b is the y
 * component, as in the Vector2 stub. The boss tests run three stomp rounds and then check the
 * completion state.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.DorvoVo.SuperMonsters.Monsters.behavior.Enemy;
import com.DorvoVo.SuperMonsters.Monsters.behavior.MonsterBase;
import com.DorvoVo.SuperMonsters.Monsters.level.LevelCompleteScene;

import org.junit.Test;

/** Monsters against the character: stomps and hurts, the 3-hit monster, the drop attack, the shooter and the boss. */
public class MonsterTest extends GameTest {

	@Test
	public void stompDefeatsAnEnemyAndBouncesTheCharacter() {
		GameScene game = play(1);
		Enemy enemy = game.enemies.get(0);
		// The character is placed at the enemy's x with a y velocity of -5, so it lands on the
		// enemy. The test expects the enemy destroyed, a y velocity of 10 and one kill.
		place(game, enemy.z(), 156, 0, -5);
		assertTrue(enemy.destroyed);
		assertEquals(10, game.player.physicsBody.getLinearVelocity().b, 0);
		assertEquals(1, game.enemiesKilled);
	}

	@Test
	public void sideContactTakesPowerAwayThenLosesTheLevel() {
		GameScene game = play(1);
		game.player.powerUp(1);
		Enemy enemy = game.enemies.get(0);
		// This is a side contact from 40 to the left. With power level 1, the first hit only drops
		// the level to 0. After idle(200) the character is still alive, and a second hit at level
		// 0 kills it and shows a MenuScene.
		place(game, enemy.z() - 40, 112, 0, 0);
		assertEquals(0, game.player.powerLevel);
		idle(200);
		assertEquals(0, game.player.powerLevel);
		assertFalse(game.player.dead);
		place(game, enemy.z() - 40, 112, 0, 0);
		assertTrue(game.player.dead);
		assertTrue(game.getChildScene() instanceof MenuScene);
	}

	@Test
	public void withAStarContactDefeatsTheMonster() {
		GameScene game = play(1);
		game.player.collectStar();
		Enemy enemy = game.enemies.get(0);
		// After collectStar, the same side contact destroys the enemy instead of hurting the
		// character.
		place(game, enemy.z() - 40, 112, 0, 0);
		assertTrue(enemy.destroyed);
		assertFalse(game.player.dead);
	}

	@Test
	public void threeHitMonsterBumpsTwiceAndFallsAtTheThirdHit() {
		GameScene game = play(1);
		MonsterBase monster = find(game, MonsterBase.class);
		// Each round drops onto the monster and then steps off. isVisible is true after hits 1 and
		// 2 and false after hit 3.
		for (int hit = 1; hit <= 3; hit++) {
			place(game, 2600, 260, 0, 5);
			idle(300);
			place(game, 2600, 200, 0, 0);
			assertEquals(hit < 3, monster.isVisible());
		}
		// After the third hit, aM is 2 and enemiesKilled counts one, while killCount stays 0.
		assertEquals(2, monster.aM);
		assertEquals(1, game.enemiesKilled);
		assertEquals(0, game.killCount);
	}

	@Test
	public void dropAttackLaunchesTheCharacterAndSettlesBack() {
		GameScene game = play(1);
		DropAttackSprite monster = find(game, DropAttackSprite.class);
		// The monster's resting y is recorded before the attack, so the check after the extra
		// idle(600) can show it returns there within 0.001.
		float groundY = monster.physicsBody.getPosition().b;
		place(game, 2800, 170, 0, -2);
		idle(300);
		assertEquals(60, game.player.physicsBody.getLinearVelocity().b, 0);
		assertEquals(1, context.attackSoundAlt.getPlayCount());
		idle(600);
		assertEquals(groundY, monster.physicsBody.getPosition().b, 0.001);
		assertFalse(monster.busy);
	}

	@Test
	public void shooterFiresProjectilesThatHurt() {
		GameScene game = play(1);
		game.player.powerUp(1);
		place(game, 3150, 400, 0, 0);
		idle(2500);
		ShooterProjectile shot = null;
		// This scans every child and keeps the last ShooterProjectile that is not destroyed.
		for (int i = 0; i < game.getChildCount(); i++) {
			if (game.getChildByIndex(i) instanceof ShooterProjectile p && !p.destroyed) shot = p;
		}
		assertNotNull(shot);
		float x = shot.z();
		idle(100);
		// The shot's x must fall over 100 idle units, so it travels toward lower x.
		assertTrue(shot.z() < x);
		// This is the same 40-to-the-left contact as a side hit, so power level 1 drops to 0.
		place(game, shot.z() - 40, 112, 0, 0);
		assertEquals(0, game.player.powerLevel);
	}

	@Test
	public void bossThrowsProjectilesAndIsBeatenAtTheThirdStomp() {
		GameScene game = play(10);
		BossProjectile shot = find(game, BossProjectile.class);
		assertNotNull(shot);
		Boss boss = find(game, Boss.class);
		for (int stomp = 1; stomp <= 3; stomp++) {
			// Each round stomps from y 294 and then moves the character back to 600,112 before the
			// next stomp.
			place(game, 1200, 294, 0, -5);
			place(game, 600, 112, 0, 0);
		}
		assertTrue(boss.destroyed);
		assertEquals(1, game.enemiesKilled);
		assertTrue(game.levelFinished);
		// Level 10's boss sets world_unlocked1 in the "levels" preferences, while level 80 sets
		// world_unlocked4.
		assertTrue(activity.getSharedPreferences("levels", 0).getBoolean("world_unlocked1", false));
		assertTrue(game.levelResults.getParent() == game);
		assertTrue(game.score >= 7000);
	}

	@Test
	public void theEighthBossCompletesTheGame() {
		GameScene game = play(80);
		for (int stomp = 1; stomp <= 3; stomp++) {
			place(game, 1200, 294, 0, -5);
			place(game, 600, 112, 0, 0);
		}
		LevelCompleteScene complete = find(game, LevelCompleteScene.class);
		assertNotNull(complete);
		assertTrue(context.showCongrats);
		assertTrue(activity.getSharedPreferences("levels", 0).getBoolean("world_unlocked4", false));
		org.andengine.c.a_2 menu = null;
		// This stops at the first child of type org.andengine.c.e.c and uses it as the menu
		// button.
		for (int i = 0; menu == null; i++) {
			if (complete.getChildByIndex(i) instanceof org.andengine.c.e.c button) menu = button;
		}
		tap(menu);
		assertTrue(scene() instanceof LevelSelectScene);
	}
}

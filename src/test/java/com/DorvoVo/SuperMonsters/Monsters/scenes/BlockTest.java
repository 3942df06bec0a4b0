/*
 * Tests each kind of block in level 1 by placing the character's body under a block at a fixed x,
 * letting physics carry it upward, and then checking coins, score, power level and the block's
 * state. Each test loads a fresh level through play(), so scores and counters start from that
 * level's own initial values. The mushroom test calls play(1) twice to get a second clean scene.
 * Item blocks are looked up through block() by exact z(); pickups, sensors and sprites are looked
 * up through find().
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.MushroomSensorBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.PowerUpSensorBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.StarSensorBase;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.junit.Test;

/** Blocks and pickups hit from below by the character, as the map places them. */
public class BlockTest extends GameTest {

	/**
	 * Set by each test from play() before hit() or block() is used, since both read it.
	 */
	private GameScene game;

	/** The character jumps into the block at x (blocks sit at y 320) from below, then comes down again. */
	private void hit(float x) {
		// An upward velocity of 5 m/s from y 260, with blocks at 320, lets the body reach the
		// block during the 300 ms idle. place() itself also idles 50 ms after each move.
		place(game, x, 260, 0, 5);
		idle(300);
		// Resting the body at y 200 with no velocity ends the hit, so the next hit() starts from
		// the same state.
		place(game, x, 200, 0, 0);
	}

	private ItemBlock block(float x) {
		for (int i = 0; i < game.entityLayer.getChildCount(); i++) {
			// Compares z() with x by exact float equality, so x must be the block's exact value.
			// Returns null once the block has been removed, which the brick test relies on.
			if (game.entityLayer.getChildByIndex(i) instanceof ItemBlock b && b.z() == x) return b;
		}
		return null;
	}

	@Test
	public void multiCoinBlockGivesCoinsUntilItsTimeRunsOut() {
		game = play(1);
		hit(800);
		hit(800);
		// Two coins at 50 points each give the score of 100 checked below.
		assertEquals(2, game.coinCount);
		assertEquals(100, game.score);
		assertNotNull(find(game, com.DorvoVo.SuperMonsters.Monsters.behavior.items.CoinPopup.class));
		// After 3 s the block's time has run out, so the next two hits add only one coin, from 2
		// to 3, and the block shows frame 1.
		idle(3000);
		hit(800);
		hit(800);
		assertEquals(3, game.coinCount);
		assertEquals(1, block(800).frameIndex);
	}

	@Test
	public void starBlockGivesAStarOnceAndIsUsed() {
		game = play(1);
		hit(1000);
		assertTrue(game.player.star);
		assertEquals(250, game.score);
		// The star sensor is gone once collected, and the second hit adds no points.
		assertNull(find(game, StarSensorBase.class));
		hit(1000);
		assertEquals(250, game.score);
		assertEquals(1, block(1000).frameIndex);
	}

	@Test
	public void diamondBlockGivesPoints() {
		game = play(1);
		hit(1200);
		org.andengine.c.a_2 diamond = find(game, com.DorvoVo.SuperMonsters.Monsters.behavior.items.DiamondSensorBase.class);
		// Moves the body onto the spawned diamond's z() and A() so that it is picked up.
		place(game, diamond.z(), diamond.A(), 0, 0);
		assertEquals(350, game.score);
	}

	@Test
	public void mushroomForTheSmallCharacterPowerUpForTheBig() {
		game = play(1);
		hit(1400);
		assertEquals(1, game.player.powerLevel);
		assertEquals(100, game.score);
		assertNull(find(game, MushroomSensorBase.class));

		// A fresh scene. Calling powerUp(1) before the hit leaves powerLevel at 1 and makes the
		// block spawn a power-up sensor instead of a mushroom.
		game = play(1);
		game.player.powerUp(1);
		hit(1400);
		assertEquals(1, game.player.powerLevel);
		PowerUpSensorBase powerUp = find(game, PowerUpSensorBase.class);
		// Placing the body 10 above the sensor's A() collects it, which raises both powerLevel and
		// variant to 2.
		place(game, powerUp.z(), powerUp.A() + 10, 0, 0);
		assertEquals(2, game.player.powerLevel);
		assertEquals(2, game.player.variant);
	}

	@Test
	public void balloonRisesAndTheCharacterRidesIt() {
		game = play(1);
		hit(1600);
		idle(2200);
		org.andengine.c.e.e balloon = null;
		// The balloon is looked up by exact class among the scene's own children, not in the
		// entity layer.
		for (int i = 0; i < game.getChildCount(); i++) {
			if (game.getChildByIndex(i).getClass() == org.andengine.c.e.e.class) balloon = (org.andengine.c.e.e) game.getChildByIndex(i);
		}
		assertEquals(480, balloon.A(), 0.5);
		// Touching the balloon starts the ride. After 2.2 s the balloon is hidden and the
		// character is freed near A() 850.
		place(game, 1600, 450, 0, 0);
		assertTrue(game.player.animating);
		idle(2200);
		assertFalse(balloon.isVisible());
		assertFalse(game.player.animating);
		assertEquals(850, game.player.A(), 10);
	}

	@Test
	public void brickBumpsForTheSmallCharacterAndBreaksForTheBig() {
		game = play(1);
		// The small character only bumps the brick. After powerUp(1), the same hit removes it and
		// counts it in blocksDestroyed.
		hit(1800);
		assertNotNull(block(1800));
		assertEquals(0, game.blocksDestroyed);
		game.player.powerUp(1);
		hit(1800);
		assertNull(block(1800));
		assertEquals(1, game.blocksDestroyed);
		assertEquals(11, game.score);
		int pieces = 0;
		for (int i = 0; i < game.entityLayer.getChildCount(); i++) {
			// Matches the exact class, so subclasses of that class are not counted.
			if (game.entityLayer.getChildByIndex(i).getClass() == org.andengine.c.e.f.class) pieces++;
		}
		assertEquals(4, pieces);
	}

	@Test
	public void pickupBlockGivesItsCoinAndGoes() {
		game = play(1);
		hit(2000);
		assertEquals(1, game.coinCount);
		assertEquals(50, game.score);
		// One coin is collected, yet two plays of the coin sound are expected.
		assertEquals(2, context.coinSound.getPlayCount());
		assertFalse(find(game, PickupBlock.class).isVisible());
	}

	@Test
	public void hiddenBlockIsRevealedAndCounted() {
		game = play(1);
		PickupSprite hidden = find(game, PickupSprite.class);
		assertFalse(hidden.isVisible());
		hit(2200);
		assertTrue(hidden.isVisible());
		assertEquals(1, game.hiddenBlocks);
		assertEquals(1, game.coinCount);
		// The revealed block is registered in blockGrid at its own row and column.
		assertEquals(hidden, game.blockGrid[hidden.row][hidden.column]);
	}

	@Test
	public void hiddenBlocksBoughtInTheStoreAreShown() {
		// Writing the purchase flag before play() means the level reads it at load. The 100 ms
		// idle lets the block show.
		activity.getSharedPreferences("in_app_billing_prefs", 0).edit().putBoolean("hidden_block", true).commit();
		game = play(1);
		idle(100);
		assertTrue(find(game, PickupSprite.class).isVisible());
	}

	@Test
	public void fallingBlockFallsWhenStoodOn() {
		game = play(1);
		FallingBlock block = find(game, FallingBlock.class);
		// Setting the body at y 276 puts it on the block. Within 500 ms the block's body turns
		// dynamic and the block falls below A() 150.
		place(game, 2400, 276, 0, 0);
		idle(500);
		assertEquals(BodyDef.BodyType.DynamicBody, block.body.getType());
		assertTrue(block.A() < 150);
	}
}

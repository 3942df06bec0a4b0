/*
 * Drives the character into level 1's warp points by placing its body there. Each test then idles
 * long enough for the transition to end before checking the position, the body type and which
 * music track plays. The star's duration is checked by idling on either side of ten seconds.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.junit.Test;

/** The character's transitions through the map's warps, and its star. */
public class CharacterTest extends GameTest {

	@Test
	public void teleportSwitchesTheMusicAndReturnBringsItBack() {
		GameScene game = play(1);
		place(game, 3600, 400, 0, 0);
		assertTrue(game.player.animating);
		idle(1000);
		assertFalse(game.player.animating);
		assertEquals(4900, game.player.z(), 0.5);
		assertEquals(500, game.player.A(), 0.5);
		// The teleport swaps in its own track and keeps the level music in savedTrack, so the
		// return can restore it.
		assertSame(context.teleportTrack, context.audio.currentTrack);
		assertTrue(context.teleportTrack.k());
		assertSame(context.music, game.player.savedTrack);

		place(game, 3800, 400, 0, 0);
		idle(1800);
		assertEquals(3500, game.player.z(), 0.5);
		assertFalse(game.player.triggered);
		assertSame(context.music, context.audio.currentTrack);
		assertTrue(context.music.k());
	}

	@Test
	public void reentryEmergesAtItsStartAndRespawnLandsWithTheIdleMusic() {
		GameScene game = play(1);
		place(game, 4000, 400, 0, 0);
		idle(2500);
		assertFalse(game.player.animating);
		assertEquals(4100, game.player.z(), 0.5);
		assertEquals(BodyDef.BodyType.DynamicBody, game.player.physicsBody.getType());

		place(game, 4200, 400, 0, 0);
		idle(1000);
		// Respawn puts the body at z() 4300 and A() 750, with the idle track playing and phase set
		// to 1.
		assertEquals(4300, game.player.z(), 0.5);
		assertEquals(750, game.player.A(), 0.5);
		assertSame(context.idleTrack, context.audio.currentTrack);
		assertEquals(1, game.player.phase);
	}

	@Test
	public void starLastsTenSeconds() {
		GameScene game = play(1);
		game.player.collectStar();
		// At 9 s the star still holds; 1.5 s later it has ended, which bounds its length between 9
		// and 10.5 s.
		idle(9000);
		assertTrue(game.player.star);
		idle(1500);
		assertFalse(game.player.star);
	}
}

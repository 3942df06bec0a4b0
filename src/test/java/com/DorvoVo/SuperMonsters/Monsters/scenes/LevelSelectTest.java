/*
 * Opens the level select from the main menu with a tap. The tests check how saved results in the
 * levels preferences decide which buttons are touchable and what they show. They also check how
 * the page arrows move the levels layer, and how the back button and resumeLevel behave. Buttons
 * are located by the level number computed from their world, row and column.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The level select: pages, locks, medals and boss markers from the saved results, and its buttons. */
public class LevelSelectTest extends GameTest {

	private LevelSelectScene open() {
		tap(600, 130);
		return (LevelSelectScene) scene();
	}

	static LevelButton button(LevelSelectScene select, int level) {
		for (int i = 0; i < select.levelsLayer.getChildCount(); i++) {
			// Twenty levels per world and five per row: world 2, row 0, column 0 gives 2*20 + 0 +
			// 1 + 0 = 41.
			if (select.levelsLayer.getChildByIndex(i) instanceof LevelButton b && b.world * 20 + b.column + 1 + b.row * 5 == level) return b;
		}
		// Failing here, rather than returning null, names the level that had no button.
		throw new AssertionError("no button for level " + level);
	}

	private int childrenOf(LevelSelectScene select, Class<?> type) {
		int n = 0;
		for (int i = 0; i < select.levelsLayer.getChildCount(); i++) {
			// Counts exact classes only, so subclasses are left out.
			if (select.levelsLayer.getChildByIndex(i).getClass() == type) n++;
		}
		return n;
	}

	@Test
	public void levelButtonLoadsTheLevelThroughTheLoadingScreen() {
		LevelSelectScene select = open();
		assertEquals(0, button(select, 1).aM);
		assertEquals(2, button(select, 2).aM);
		tap(button(select, 1));
		assertTrue(scene() instanceof LoadingScene);
		idle(200);
		assertTrue(scene() instanceof GameScene);
		assertEquals(1, ((GameScene) scene()).levelNumber);
	}

	@Test
	public void savedResultsUnlockLevelsAndShowMedals() {
		// Ten saved entries, one each for levels 1 to 10, written as score,count; level 10's entry
		// ends in 2.
		activity.getSharedPreferences("levels", 0).edit().putString("points0", "900,3;400,1;100,1;100,1;100,1;100,1;100,1;100,1;100,1;100,2;")
				.putBoolean("world_unlocked1", true).commit();
		LevelSelectScene select = open();
		// With levels 1 to 10 saved, level 11 is touchable but 12 is not. Level 21 is touchable
		// through world_unlocked1.
		assertTrue(select.getTouchAreas().contains(button(select, 11)));
		assertFalse(select.getTouchAreas().contains(button(select, 12)));
		assertTrue(select.getTouchAreas().contains(button(select, 21)));
		assertEquals(2, button(select, 41).aM);
		assertEquals(10, childrenOf(select, org.andengine.c.e.f.class));
		assertEquals(1, childrenOf(select, org.andengine.c.e.e.class));
	}

	@Test
	public void pagesScrollAndBackReturnsToTheMainMenu() {
		LevelSelectScene select = open();
		tap(1120, 370);
		// Two quick taps on the right arrow are expected to move only one page: page 1, with a
		// layer z() of -1200, that is, 1200 per page.
		tap(1120, 370);
		idle(600);
		assertEquals(1, select.currentPage);
		assertEquals(-1200, select.levelsLayer.z(), 0.01);
		tap(80, 370);
		idle(600);
		assertEquals(0, select.currentPage);
		tap(120, 120);
		assertTrue(scene() instanceof MainMenuScene);
		assertEquals(null, context.blockRegion);
	}

	@Test
	public void resumeLevelOpensThePageOfTheLevelLeft() {
		context.resumeLevel = 2;
		LevelSelectScene select = open();
		assertEquals(2, select.currentPage);
		// resumeLevel is consumed and reset to -1 once its page opens.
		assertEquals(-1, context.resumeLevel);
		assertNotNull(context.levelSelectScene);
	}
}

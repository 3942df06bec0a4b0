package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start: the splash passes and the main menu shows its three items (also the README's start command). */
public class StartTest extends GameTest {

	@Test
	public void mainMenuAfterSplash() {
		assertTrue(scene() instanceof MainMenuScene);
		org.andengine.c.c.e menu = scene().getChildScene();
		// The main menu has exactly three items.
		assertEquals(3, menu.getTouchAreas().size());
		// Prints each item with its scene position, which gives the tap points the other tests
		// use.
		System.out.println("Scene shown: " + scene().getClass().getSimpleName());
		for (org.andengine.c.c.d item : menu.getTouchAreas()) {
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) item;
			System.out.println("Menu item " + ((org.andengine.c.c.b.b.a_2) item).b() + " at " + entity.getSceneX() + ", " + entity.getSceneY());
		}
	}
}

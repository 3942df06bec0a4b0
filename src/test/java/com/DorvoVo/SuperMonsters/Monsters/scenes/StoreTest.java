/*
 * The tests open the store from the main screen with two taps, after setting the coin wallet in
 * the "play_games" preferences. They then check preferences, toasts, the store's coin text and the
 * list's x while dragging.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.DorvoVo.SuperMonsters.Monsters.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The store: coin items, scrolling, back, and purchases restored from billing. */
public class StoreTest extends GameTest {

	/**
	 * The tap at 600,130 shows LevelSelectScene, and the tap at 1080,120 opens the store as its
	 * child scene. The coins must be written before opening so the store reads the wanted balance.
	 */
	private StoreScene open(int coins) {
		activity.getSharedPreferences("play_games", 0).edit().putInt("coinsCollectedGP", coins).commit();
		tap(600, 130);
		tap(1080, 120);
		return (StoreScene) scene().getChildScene();
	}

	@Test
	public void buyingACoinItemSpendsTheWallet() {
		StoreScene store = open(250);
		// With 250 coins, buying leaves 50, so this item costs 200. The purchase also sets
		// "mushroom" in the billing preferences.
		tap(930, 250);
		assertEquals(50, activity.getSharedPreferences("play_games", 0).getInt("coinsCollectedGP", 0));
		assertTrue(activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("mushroom", false));
		assertEquals(activity.getString(R.string.store_purchase_successfull), ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.coins) + " 50", store.coinsText.getText());

		// At 50 coins the same item fails with the no-coins toast, and the balance stays 50.
		tap(930, 250);
		assertEquals(activity.getString(R.string.store_purchase_no_coins), ShadowToast.getTextOfLatestToast());
		assertEquals(50, store.coins);

		// The tap at 600,85 closes the store, clearing the child scene and storeVisible.
		tap(600, 85);
		assertNull(scene().getChildScene());
		assertFalse(context.storeVisible);
	}

	@Test
	public void draggingScrollsWithinTheList() {
		open(0);
		org.andengine.c.a_2 items = (org.andengine.c.a_2) scene().getChildScene().getChildByIndex(1);
		activity.engine.touch(MotionEvent.ACTION_DOWN, 600, 500);
		// Dragging from 600 to 300 moves the list by -300.
		activity.engine.touch(MotionEvent.ACTION_MOVE, 300, 500);
		assertEquals(-300, items.z(), 0.01);
		// Dragging to 900 would give +300, but x stops at 0.
		activity.engine.touch(MotionEvent.ACTION_MOVE, 900, 500);
		assertEquals(0, items.z(), 0.01);
		// Dragging to -5000 stops at -2480, the lowest x allowed.
		activity.engine.touch(MotionEvent.ACTION_MOVE, -5000, 500);
		assertEquals(-2480, items.z(), 0.01);
	}

	@Test
	public void ownedWorldUnlockIsRestoredOnOpening() {
		tap(600, 130);
		LevelSelectScene select = (LevelSelectScene) scene();
		// The level 21 button shows aM 2 before the restore. Once billing reports unlock_world_2,
		// opening the store sets world_unlocked1, turns aM to 0 and makes the button a touch area.
		assertEquals(2, LevelSelectTest.button(select, 21).aM);
		activity.billing.addOwnedProduct("unlock_world_2");
		tap(1080, 120);
		assertTrue(activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("world_unlocked1", false));
		assertEquals(0, LevelSelectTest.button(select, 21).aM);
		assertTrue(select.getTouchAreas().contains(LevelSelectTest.button(select, 21)));
	}
}

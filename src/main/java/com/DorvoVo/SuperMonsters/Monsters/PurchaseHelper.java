/*
 * Copies the products the billing service reports as owned into in_app_billing_prefs as true
 * flags, and if any of them unlocked a world and the level select scene exists, has that scene
 * update its worlds.
 */
package com.DorvoVo.SuperMonsters.Monsters;

import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

/**
 * Restores the purchases the billing service reports into the
 * in_app_billing_prefs the store and the level select read.
 */
public final class PurchaseHelper {
	private final GameActivity activity;

	PurchaseHelper(GameActivity activity) {
		this.activity = activity;
	}

	public void refresh() {
		SharedPreferences.Editor editor = activity.getSharedPreferences("in_app_billing_prefs", 0).edit();
		boolean worldUnlocked = false;
		for (String sku : activity.billing.queryOwnedProducts()) {
			if (sku.startsWith("unlock_world_")) {
				// substring(13) drops the 13-character unlock_world_ prefix and the number is
				// shifted down by one, so unlock_world_2 sets world_unlocked1; a suffix that is
				// not a number throws NumberFormatException.
				editor.putBoolean("world_unlocked" + (Integer.parseInt(sku.substring(13)) - 1), true);
				worldUnlocked = true;
			} else {
				editor.putBoolean(sku, true);
			}
		}
		editor.commit();
		if (worldUnlocked && GameContext.getInstance().levelSelectScene != null) {
			GameContext.getInstance().levelSelectScene.updateUnlockedWorlds();
		}
	}
}

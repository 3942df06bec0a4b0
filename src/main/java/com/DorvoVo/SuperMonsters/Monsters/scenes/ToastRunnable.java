/*
 * Shows a long Android toast with the stored message on the store's activity; StoreScene hands
 * instances to runOnUiThread after each coin purchase attempt.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	final StoreScene storeScene;
	final String message;

	ToastRunnable(StoreScene storeScene, String message) {
		this.storeScene = storeScene;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(this.storeScene.gameContext.activity, this.message, Toast.LENGTH_LONG).show();
	}
}

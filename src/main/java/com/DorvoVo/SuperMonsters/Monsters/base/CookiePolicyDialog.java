/*
 * Shows a notice dialog until the player accepts it. The accepted flag lives in private
 * preferences, and while it is false the dialog is built on the UI thread and kept in the shared
 * context's popup field.
 */
package com.DorvoVo.SuperMonsters.Monsters.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

/** Shows the cookie notice until the player has accepted it once. */
public final class CookiePolicyDialog {

	public CookiePolicyDialog(final GameActivity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences("cookie_policy", Context.MODE_PRIVATE);
		if (prefs.getBoolean("accepted", false)) return;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameContext.getInstance().popup = new AlertDialog.Builder(activity)
						.setMessage(R.string.cookie_notice)
						.setCancelable(false)
						.setPositiveButton(R.string.cookie_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The dialog cannot be cancelled, so this button is the only way
								// the flag becomes true; commit writes it synchronously.
								prefs.edit().putBoolean("accepted", true).commit();
							}
						})
						.show();
			}
		});
	}
}

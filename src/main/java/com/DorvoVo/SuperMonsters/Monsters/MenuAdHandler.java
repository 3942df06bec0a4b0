package com.DorvoVo.SuperMonsters.Monsters;

import com.google.android.gms.ads.InterstitialAd;

/** Shows an interstitial ad whenever a game menu opens, unless the ads were bought away. */
public final class MenuAdHandler {
	public final InterstitialAd interstitial;
	private final GameActivity activity;

	MenuAdHandler(GameActivity activity) {
		this.activity = activity;
		interstitial = new InterstitialAd(activity);
	}

	public void onMenuOpened() {
		if (activity.getSharedPreferences("in_app_billing_prefs", 0).getBoolean("remove_ads", false)) {
			return;
		}
		interstitial.show();
	}
}

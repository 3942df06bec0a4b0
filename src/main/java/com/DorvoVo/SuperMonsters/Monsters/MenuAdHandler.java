package com.DorvoVo.SuperMonsters.Monsters;

import com.google.android.gms.ads.InterstitialAd;

/** Shows an interstitial ad whenever a game menu opens. */
public final class MenuAdHandler {
	private final InterstitialAd interstitial;

	MenuAdHandler(GameActivity activity) {
		interstitial = new InterstitialAd(activity);
	}

	public void onMenuOpened() {
		interstitial.show();
	}
}

// Stand-in for Google Mobile Ads' InterstitialAd: an interstitial that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private int showCount;

	public InterstitialAd(Context context) {
	}

	/** Counts the call; nothing is shown. */
	public void show() {
		showCount++;
	}

	public int getShowCount() {
		return showCount;
	}
}

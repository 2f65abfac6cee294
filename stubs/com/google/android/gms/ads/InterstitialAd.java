// Stand-in for the ads SDK's interstitial, with no ads service: loadAd makes it ready at once, and
// show() on a ready ad counts as shown and closed by the user at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;
	private boolean ready;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		ready = true;
		listener.onAdLoaded();
	}

	public void show() {
		if (ready) {
			ready = false;
			listener.onAdClosed();
		}
	}
}

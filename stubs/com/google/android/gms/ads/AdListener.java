// Stand-in for the ads SDK's AdListener: the events that InterstitialAd's stand-in reports.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdClosed() {}
}

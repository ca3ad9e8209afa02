/*
 * Stand-in for the ad SDK's interstitial manager, which cannot be had here. It shows no ad: it only
 * logs that an interstitial would show.
 */
package com.feiwo.view;

import android.util.Log;

public class FwInterstitialManager {
	public static void showInterstitial() {
		Log.i("FwInterstitialManager", "an interstitial would show here");
	}
}

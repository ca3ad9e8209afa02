/*
 * Runnable that, when run, asks the ad library's interstitial manager to show an interstitial ad.
 */
package com.aldalio.moban;

import com.feiwo.view.FwInterstitialManager;

final class InterstitialRunnable implements Runnable {
	final MSecondActivity activity;

	InterstitialRunnable(MSecondActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		FwInterstitialManager.showInterstitial();
	}
}

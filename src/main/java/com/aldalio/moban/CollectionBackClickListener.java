/*
 * Click listener that sends the collection screen back, just as pressing the system back button
 * would.
 */
package com.aldalio.moban;

import android.view.View;

final class CollectionBackClickListener implements View.OnClickListener {
	final MCollectionActivity activity;

	CollectionBackClickListener(MCollectionActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

/*
 * Click listener that sends the collection screen back, just as pressing the system back button
 * would.
 */
package com.aldalio.moban;

import android.view.View;

final class CollectionBackButtonListener implements View.OnClickListener {
	final MCollectionActivity activity;

	CollectionBackButtonListener(MCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

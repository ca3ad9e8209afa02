/*
 * Click listener that sends the text detail screen back, as the back button would.
 */
package com.aldalio.moban;

import android.view.View;

final class SecondBackClickListener implements View.OnClickListener {
	final MSecondActivity activity;

	SecondBackClickListener(MSecondActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

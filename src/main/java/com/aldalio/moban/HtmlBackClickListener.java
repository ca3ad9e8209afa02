/*
 * Click listener that sends the web-page detail screen back, as the back button would.
 */
package com.aldalio.moban;

import android.view.View;

final class HtmlBackClickListener implements View.OnClickListener {
	final MSecondHtmlActivity activity;

	HtmlBackClickListener(MSecondHtmlActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.onBackPressed();
	}
}

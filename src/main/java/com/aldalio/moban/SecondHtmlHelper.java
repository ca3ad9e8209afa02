/*
 * Keeps a reference to the web-page detail activity and defines no behaviour.
 */
package com.aldalio.moban;

final class SecondHtmlHelper {
	final MSecondHtmlActivity activity;

	SecondHtmlHelper(MSecondHtmlActivity activity) {
		this.activity = activity;
	}
}

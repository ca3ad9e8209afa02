/*
 * Button listener for the alert dialog built in HtmlWebChromeClient. Pressing the button confirms
 * the JsResult it was given.
 */
package com.aldalio.moban;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsAlertDialogClickListener implements DialogInterface.OnClickListener {
	final HtmlWebChromeClient outer;
	private final JsResult result;

	JsAlertDialogClickListener(HtmlWebChromeClient outer, JsResult result) {
		this.outer = outer;
		this.result = result;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}

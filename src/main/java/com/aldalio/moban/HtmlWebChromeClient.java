/*
 * Browser callbacks for the web-page detail screen. JavaScript alerts appear as a native dialog
 * that cannot be cancelled, and the activity's loading view is hidden once page progress reaches
 * 100.
 */
package com.aldalio.moban;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HtmlWebChromeClient extends WebChromeClient {
	final MSecondHtmlActivity activity;
	int progress = 0;

	HtmlWebChromeClient(MSecondHtmlActivity activity) {
		this.activity = activity;
	}

	public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("提示：")
				.setMessage(message).setPositiveButton("ok", new JsAlertDialogClickListener(this, result));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Confirming here lets the page's script go on at once instead of waiting for the dialog
		// button.
		result.confirm();
		// Returning true tells the WebView the alert was handled, so it shows no dialog of its
		// own.
		return true;
	}

	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress >= 100) {
			activity.loadingView.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
}

package com.aldalio.moban;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a web article: the "title" extra in the title bar and the page at the "url" extra, with a
 * loading view until the page is loaded.
 */
public class MSecondHtmlActivity extends Activity {
	int index;
	View loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_html);
		Bundle extras = getIntent().getExtras();
		// Kept for the favourite button, which stores this index.
		index = extras.getInt("index");
		((TextView) findViewById(R.id.title)).setText(extras.getString("title"));
		// Kept in a field so the chrome client can hide it when loading ends.
		loadingView = findViewById(R.id.loading);
		findViewById(R.id.back).setOnClickListener(new HtmlBackClickListener(this));
		findViewById(R.id.favorite).setOnClickListener(new HtmlFavoriteClickListener(this));
		WebView webView = (WebView) findViewById(R.id.web);
		// Script is enabled so the page can run, and its alerts reach the chrome client.
		webView.getSettings().setJavaScriptEnabled(true);
		// The client hides loadingView only at progress 100; 99 still shows it.
		webView.setWebChromeClient(new HtmlWebChromeClient(this));
		webView.loadUrl(extras.getString("url"));
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}

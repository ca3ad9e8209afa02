/*
 * Shows one text article, taken from the application's article list at the "index" extra. Sets up
 * back, favourite and share buttons, and the share button gets the app icon bitmap and the
 * article.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.aldalio.model.ArticleItem;

/**
 * Shows the text article at the "index" extra, with back, favourite and share buttons.
 */
public class MSecondActivity extends Activity {
	int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		// The intent must carry extras, and "index" must be a valid position in the parsed article
		// list; otherwise get throws.
		index = getIntent().getExtras().getInt("index");
		ArticleItem item = ((MMyapplication) getApplication()).getArticles().get(index);
		((TextView) findViewById(R.id.title)).setText(item.getTitle());
		((TextView) findViewById(R.id.content)).setText(item.getContent());
		findViewById(R.id.back).setOnClickListener(new SecondBackClickListener(this));
		findViewById(R.id.favorite).setOnClickListener(new SecondFavoriteClickListener(this));
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
		findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, bitmap, item));
		// Posting to a new main-thread Handler runs InterstitialRunnable only after onCreate
		// returns and the main queue is next processed.
		new Handler().post(new InterstitialRunnable(this));
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}

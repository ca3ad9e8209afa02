/*
 * Opens a detail screen for a tapped row of the main list, using the article at the same position
 * in the application's article list. Content containing "|" opens the web-page screen with the
 * title, the URL and the index. Other content opens the text screen with the index only. If no
 * articles are loaded, it starts the main screen again instead.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class MainListItemClickListener implements AdapterView.OnItemClickListener {
	final MainHandler parent;

	MainListItemClickListener(MainHandler parent) {
		this.parent = parent;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (((MMyapplication) parent.activity.getApplication()).getArticles() != null) {
			String content = ((MMyapplication) parent.activity.getApplication())
					.getArticles().get(position).getContent();
			// an entry containing "|" points to a web page given after the separator
			if (content.indexOf("|") != -1) {
				String title = ((MMyapplication) parent.activity.getApplication())
						.getArticles().get(position).getTitle();
				// Only the text after the first "|" is kept, so "a|b|c" gives the URL "b|c".
				String url = content.substring(content.indexOf("|") + 1);
				Intent intent = new Intent(parent.activity, MSecondHtmlActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", title);
				bundle.putString("url", url);
				// The row position is used directly as the article index, so list rows must be in
				// the same order as the articles.
				bundle.putInt("index", position);
				intent.putExtras(bundle);
				parent.activity.startActivity(intent);
			} else {
				Intent intent = new Intent(parent.activity, MSecondActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("index", position);
				intent.putExtras(bundle);
				parent.activity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(parent.activity, MMainActivity.class);
			parent.activity.startActivity(intent);
		}
	}
}

package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Opens the detail screen for a tapped collection row. The article is read from the application's
 * list at the "index" of that row's own map, and that index is passed on.
 */
final class CollectionItemClickListener implements AdapterView.OnItemClickListener {
	final CollectionHandler owner;

	CollectionItemClickListener(CollectionHandler owner) {
		this.owner = owner;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Articles are null until a loader has stored them in the application.
		if (((MMyapplication) owner.activity.getApplication()).getArticles() != null) {
			// listData holds the same rows in the same order as the adapter, so the tapped
			// position finds the tapped row.
			HashMap<String, Object> row = owner.activity.listData.get(position);
			// The row map must hold a numeric "index" value, or parseInt throws. For example, "7"
			// opens article 7 whatever the row position is.
			int index = Integer.parseInt(row.get("index").toString());
			String content = ((MMyapplication) owner.activity.getApplication()).getArticles().get(index).getContent();
			// an entry containing "|" points to a web page given after the separator
			if (content.indexOf("|") != -1) {
				String title = ((MMyapplication) owner.activity.getApplication()).getArticles().get(index).getTitle();
				// Only the first "|" separates, so for "a|b|c" the URL is "b|c".
				String url = content.substring(content.indexOf("|") + 1);
				// The web screen takes its title and URL from the extras. The text screen gets
				// only the index and reads the article itself.
				Intent intent = new Intent(owner.activity, MSecondHtmlActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("title", title);
				bundle.putString("url", url);
				bundle.putInt("index", index);
				intent.putExtras(bundle);
				owner.activity.startActivity(intent);
			} else {
				Intent intent = new Intent(owner.activity, MSecondActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("index", index);
				intent.putExtras(bundle);
				owner.activity.startActivity(intent);
			}
		} else {
			// While no articles are loaded, a tap returns to the main screen instead.
			Intent intent = new Intent(owner.activity, MMainActivity.class);
			owner.activity.startActivity(intent);
		}
	}
}

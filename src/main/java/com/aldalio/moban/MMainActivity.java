package com.aldalio.moban;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.Toast;

import com.aldalio.model.ArticleItem;
import com.aldalio.util.ImageTextAdapter;

/**
 * The article list. MainLoader parses the articles on its own thread; MainHandler then shows them.
 */
public class MMainActivity extends Activity {
	final int successWhat = 1;
	final int errorWhat = 2;
	/**
	 * Created on the main thread, so messages from the loader thread are handled on the UI thread.
	 */
	final Handler handler = new MainHandler(this);
	ImageTextAdapter adapter;
	ListView listView;
	List<HashMap<String, Object>> listData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		listView = (ListView) findViewById(R.id.list);
		findViewById(R.id.collection).setOnClickListener(new CollectionOpenClickListener(this));
		// Started after listView is found, because the handler sets its adapter.
		new Thread(new MainLoader(this)).start();
	}

	/**
	 * One row an article, in the list's order, so that a row's position is its article's index.
	 */
	void buildListData() {
		listData = new ArrayList<HashMap<String, Object>>();
		// Needs the articles already stored; a null list throws here.
		for (ArticleItem item : ((MMyapplication) getApplication()).getArticles()) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// No "index" is stored, unlike the favourites, because position and index are the same
			// here.
			map.put("title", item.getTitle());
			listData.add(map);
		}
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Shows the favourite articles. onCreate wires the list view and the back button, then starts
 * CollectionLoader on a new thread. The result code comes back through the handler field, a
 * CollectionHandler holding this activity, which fills listData and listView on success.
 */
package com.aldalio.moban;

import java.util.HashMap;
import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.Toast;

/**
 * The favourites. CollectionLoader parses the articles on its own thread; CollectionHandler then
 * shows the favourite ones.
 */
public class MCollectionActivity extends Activity {
	final int successWhat = 1;
	/**
	 * CollectionHandler compares msg.what with these two codes, so the values must stay different,
	 * or an error would be taken for a success.
	 */
	final int errorWhat = 2;
	final Handler handler = new CollectionHandler(this);
	ListView listView;
	List<HashMap<String, Object>> listData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collection);
		listView = (ListView) findViewById(R.id.list);
		findViewById(R.id.back).setOnClickListener(new CollectionBackButtonListener(this));
		new Thread(new CollectionLoader(this)).start();
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}

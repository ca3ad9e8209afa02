package com.aldalio.moban;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.aldalio.model.ArticleItem;
import com.aldalio.util.ImageTextAdapter;

/**
 * Receives the loader's result code. On success it lists the favourites, in their stored order,
 * each row with its article's title and "index"; on error it only shows a message.
 */
final class CollectionHandler extends Handler {
	/**
	 * Kept so that the item click listener can reach the activity's list data and screens.
	 */
	final MCollectionActivity activity;

	CollectionHandler(MCollectionActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		// Codes are compared with the activity's own values; any other code does nothing.
		if (msg.what == activity.errorWhat) {
			activity.showMessage("解析数据出错");
		} else if (msg.what == activity.successWhat) {
			List<ArticleItem> articles = ((MMyapplication) activity.getApplication()).getArticles();
			// The stored value is a comma-separated list of article indexes, so "1,0" lists
			// article 1 and then article 0.
			String like = activity.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1");
			activity.listData = new ArrayList<HashMap<String, Object>>();
			for (String index : like.split(",")) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("title", articles.get(Integer.parseInt(index)).getTitle());
				// The index stays a string here. A row's position in this list is not its
				// article's index, so the click listener parses this value instead.
				map.put("index", index);
				activity.listData.add(map);
			}
			activity.listView.setAdapter(new ImageTextAdapter(activity, activity.listData));
			activity.listView.setOnItemClickListener(new CollectionItemClickListener(this));
		}
	}
}

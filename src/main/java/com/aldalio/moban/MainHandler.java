/*
 * Handles the successWhat and errorWhat codes that MainLoader sends for the main screen. An error
 * shows a parse-error notice. Success builds the list data, wraps it in a new ImageTextAdapter,
 * styles the list view and installs the row click listener. Any other code is ignored.
 */
package com.aldalio.moban;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.aldalio.util.ImageTextAdapter;

final class MainHandler extends Handler {
	final MMainActivity activity;

	MainHandler(MMainActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		if (msg.what == activity.errorWhat) {
			activity.showMessage("解析数据出错");
		} else if (msg.what == activity.successWhat) {
			// Must run before the adapter is created, because the adapter is built over listData.
			activity.buildListData();
			activity.adapter = new ImageTextAdapter(activity, activity.listData);
			activity.listView.setAdapter(activity.adapter);
			// With a transparent cache hint, no divider and no fading edges, row appearance is
			// left to the adapter's views.
			activity.listView.setCacheColorHint(Color.TRANSPARENT);
			activity.listView.setHorizontalFadingEdgeEnabled(false);
			activity.listView.setVerticalFadingEdgeEnabled(false);
			activity.listView.setDivider(null);
			activity.listView.setOnItemClickListener(new MainListItemClickListener(this));
		}
	}
}

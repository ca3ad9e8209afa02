/*
 * Opens the collection screen only when the "like" preferences hold a saved favourites list. When
 * the "data" key is missing or still "-1", no favourite has been saved, so it shows a notice
 * instead of opening the screen.
 */
package com.aldalio.moban;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class CollectionOpenClickListener implements View.OnClickListener {
	final MMainActivity activity;

	CollectionOpenClickListener(MMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences preferences = activity.getSharedPreferences("like", Context.MODE_PRIVATE);
		String like = preferences.getString("data", "-1");
		if (like.equals("-1")) {
			activity.showMessage("您还没有任何收藏");
		} else {
			Intent intent = new Intent(activity, MCollectionActivity.class);
			activity.startActivity(intent);
		}
	}
}

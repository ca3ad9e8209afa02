/*
 * Adds the text detail screen's article index to the favourites string under "data" in the "like"
 * preferences. The same notice is shown whether the index was newly added or was already present.
 */
package com.aldalio.moban;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SecondFavoriteClickListener implements View.OnClickListener {
	final MSecondActivity activity;

	SecondFavoriteClickListener(MSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences preferences = activity.getSharedPreferences("like", Context.MODE_PRIVATE);
		// favourites are stored as a comma-separated list of indices, "-1" when empty
		String like = preferences.getString("data", "-1");
		if (!like.equals("-1")) {
			String[] result = like.split(",");
			for (String item : result) {
				// Matching is by exact string. With "3,12", index 12 stops here, while index 1
				// falls through and is appended, giving "3,12,1".
				if (item.equals(activity.index + "")) {
					activity.showMessage("收藏成功");
					return;
				}
			}
			like += "," + activity.index;
		} else {
			like = activity.index + "";
		}
		preferences = activity.getSharedPreferences("like", Context.MODE_PRIVATE);
		preferences.edit().putString("data", like).commit();
		activity.showMessage("收藏成功");
	}
}

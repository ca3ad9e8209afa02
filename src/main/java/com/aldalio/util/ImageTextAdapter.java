package com.aldalio.util;

import java.util.List;
import java.util.Map;

import android.content.Context;
import android.widget.SimpleAdapter;

import com.aldalio.moban.R;

/**
 * Shows each row as the placeholder picture beside the row's "title".
 */
public class ImageTextAdapter extends SimpleAdapter {
	public ImageTextAdapter(Context context, List<? extends Map<String, ?>> listData) {
		// Only "title" is bound to a view; other keys such as "index" are ignored.
		super(context, listData, R.layout.list_item, new String[] { "title" }, new int[] { R.id.title });
	}
}

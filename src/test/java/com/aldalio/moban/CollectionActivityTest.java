/*
 * Stores the favourites "1,0" before each start, then waits for the loader. The tests check row
 * order and titles, the intents a click starts, and the back and error paths.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Favourites "1,0": the first row names the web article while position 0 is a text article. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
	static MCollectionActivity start() throws InterruptedException {
		// commit writes the favourites at once, before the activity starts; the handler reads them
		// when the loader's result arrives.
		RuntimeEnvironment.getApplication().getSharedPreferences("like", Context.MODE_PRIVATE).edit()
				.putString("data", "1,0").commit();
		MCollectionActivity activity = Robolectric.buildActivity(MCollectionActivity.class).setup().get();
		// listData stays null until CollectionHandler handles the success code, so this waits for
		// the loader thread.
		MainActivityTest.idleUntil(() -> activity.listData != null);
		return activity;
	}

	@Test
	public void listsTheFavouritesInStoredOrder() throws Exception {
		MCollectionActivity activity = start();
		assertEquals(2, activity.listView.getAdapter().getCount());
		assertEquals("第二课：网页示例", MainActivityTest.rowTitle(activity.listView, 0));
		assertEquals("第一课：变量", MainActivityTest.rowTitle(activity.listView, 1));
	}

	@Test
	public void opensEachFavouritesOwnArticle() throws Exception {
		MCollectionActivity activity = start();
		// Row 0 opens the web screen with index 1. This shows the click uses the stored index and
		// not the row position.
		Intent web = MainActivityTest.click(activity.listView, 0);
		assertEquals(MSecondHtmlActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("第二课：网页示例", web.getStringExtra("title"));
		assertEquals("file:///android_asset/page.html", web.getStringExtra("url"));
		assertEquals(1, web.getIntExtra("index", -1));
		Intent text = MainActivityTest.click(activity.listView, 1);
		assertEquals(MSecondActivity.class.getName(), text.getComponent().getClassName());
		assertEquals(0, text.getIntExtra("index", -1));
	}

	@Test
	public void backLeavesTheScreen() throws Exception {
		MCollectionActivity activity = start();
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorCodeShowsAMessage() throws Exception {
		MCollectionActivity activity = start();
		// Sending the error code straight to the handler skips the loader; idling the looper
		// delivers it.
		activity.handler.sendEmptyMessage(activity.errorWhat);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("解析数据出错", ShadowToast.getTextOfLatestToast());
	}
}

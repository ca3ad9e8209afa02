/*
 * Drives the main list screen. Shared helpers start it, wait for its loader thread, read a row's
 * title and click a row. The tests check the four listed articles, which screen each row opens,
 * the error message and the favourites button.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Polls up to 500 times, sleeping 10 ms each time, so about 5 s at most. It idles the main
	 * looper each round so messages posted by a loader thread get handled. On timeout it returns
	 * quietly, and the caller's later assertions fail instead.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Starts the main screen and waits until its loader thread has listed the articles. */
	static MMainActivity startMain() throws InterruptedException {
		MMainActivity activity = Robolectric.buildActivity(MMainActivity.class).setup().get();
		idleUntil(() -> activity.listData != null);
		return activity;
	}

	static String rowTitle(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title)).getText()
				.toString();
	}

	/**
	 * The item click passes no row view, with the position as both position and id. Afterwards it
	 * returns the intent the list's activity started, or null if there was none.
	 */
	static Intent click(ListView list, int position) {
		list.performItemClick(null, position, position);
		return shadowOf((Activity) list.getContext()).getNextStartedActivity();
	}

	@Test
	public void listsTheArticles() throws Exception {
		ListView list = startMain().listView;
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("第一课：变量", rowTitle(list, 0));
		assertEquals("第四课：循环", rowTitle(list, 3));
	}

	@Test
	public void opensATextAndAWebArticle() throws Exception {
		ListView list = startMain().listView;
		// Row 2 is a text article, so only its index travels. Row 1 is a web article, which also
		// carries its title and page url.
		Intent text = click(list, 2);
		assertEquals(MSecondActivity.class.getName(), text.getComponent().getClassName());
		assertEquals(2, text.getIntExtra("index", -1));
		Intent web = click(list, 1);
		assertEquals(MSecondHtmlActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("第二课：网页示例", web.getStringExtra("title"));
		assertEquals("file:///android_asset/page.html", web.getStringExtra("url"));
		assertEquals(1, web.getIntExtra("index", -1));
	}

	@Test
	public void errorCodeShowsAMessage() throws Exception {
		MMainActivity activity = startMain();
		activity.handler.sendEmptyMessage(activity.errorWhat);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("解析数据出错", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouritesButtonOpensTheFavouritesOnlyWhenThereAreSome() throws Exception {
		MMainActivity activity = startMain();
		activity.findViewById(R.id.collection).performClick();
		// With no favourites stored, the button only shows a message and starts nothing. After one
		// index is saved, the same click opens the favourites screen.
		assertEquals("您还没有任何收藏", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.getSharedPreferences("like", Context.MODE_PRIVATE).edit().putString("data", "3").commit();
		activity.findViewById(R.id.collection).performClick();
		assertEquals(MCollectionActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

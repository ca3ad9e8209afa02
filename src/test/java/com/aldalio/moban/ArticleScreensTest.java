/*
 * Each test opens a screen through the real main list: it clicks a row and builds the target
 * activity from the resulting intent. Positions 0 and 2 are text articles and position 1 is the
 * web article.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The text and the web article screens, each opened from the main list. */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreensTest {
	/**
	 * The screen class must match the activity the clicked row starts, because the intent is
	 * passed straight to that class.
	 */
	static <T extends Activity> T open(int position, Class<T> screen) throws InterruptedException {
		Intent intent = MainActivityTest.click(MainActivityTest.startMain().listView, position);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void textArticleShowsItsTitleAndContent() throws Exception {
		MSecondActivity activity = open(2, MSecondActivity.class);
		assertEquals("第三课：条件语句", text(activity, R.id.title));
		assertEquals("if 语句按条件选择要执行的代码，else 给出另一条路。", text(activity, R.id.content));
	}

	@Test
	public void webArticleLoadsItsPageAndHidesTheLoadingViewWhenDone() throws Exception {
		MSecondHtmlActivity activity = open(1, MSecondHtmlActivity.class);
		assertEquals("第二课：网页示例", text(activity, R.id.title));
		WebView web = activity.findViewById(R.id.web);
		assertEquals("file:///android_asset/page.html", shadowOf(web).getLastLoadedUrl());
		WebChromeClient client = shadowOf(web).getWebChromeClient();
		// The check sits on the boundary: 99 percent leaves the loading view shown, and only 100
		// hides it.
		client.onProgressChanged(web, 99);
		assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
		client.onProgressChanged(web, 100);
		assertEquals(View.GONE, activity.loadingView.getVisibility());
	}

	@Test
	public void pageAlertShowsADialog() throws Exception {
		WebView web = open(1, MSecondHtmlActivity.class).findViewById(R.id.web);
		// A true result means the screen's chrome client handles the alert itself, by showing the
		// dialog checked next.
		assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "", "你好", new JsResult(result -> { })));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示：", shadowOf(dialog).getTitle());
		assertEquals("你好", shadowOf(dialog).getMessage());
		// Clicking the positive button confirms the dialog gets one; the check passes as long as
		// the click does not throw.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void backButtonsLeaveTheScreen() throws Exception {
		for (Activity activity : new Activity[] { open(0, MSecondActivity.class), open(1, MSecondHtmlActivity.class) }) {
			activity.findViewById(R.id.back).performClick();
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void favouriteButtonsStoreEachIndexOnce() throws Exception {
		// Each favourite button is clicked twice, on two articles. That makes four clicks in all,
		// and each one shows a toast.
		for (Activity activity : new Activity[] { open(2, MSecondActivity.class), open(1, MSecondHtmlActivity.class) }) {
			activity.findViewById(R.id.favorite).performClick();
			activity.findViewById(R.id.favorite).performClick();
		}
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// Despite the repeated clicks, each index is stored once, in click order: 2 from the text
		// screen, then 1 from the web screen.
		assertEquals("2,1", RuntimeEnvironment.getApplication().getSharedPreferences("like", Context.MODE_PRIVATE)
				.getString("data", null));
	}

	@Test
	public void shareWritesTheImageAndOffersTheTitle() throws Exception {
		MSecondActivity activity = open(0, MSecondActivity.class);
		activity.findViewById(R.id.share).performClick();
		// Sharing must first write a non-empty image file under external storage before it offers
		// the chooser.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "gangge/temp.jpg").length() > 0);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The chooser title is the article title followed by a fixed suffix, while the send
		// intent's text is the bare title.
		assertEquals("第一课：变量分享到……", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("第一课：变量", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openingATextArticleShowsTheInterstitial() throws Exception {
		open(0, MSecondActivity.class);
		// Idling the main looper runs the runnable posted in onCreate; only then does the log
		// entry exist.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowLog.getLogsForTag("FwInterstitialManager").isEmpty());
	}
}

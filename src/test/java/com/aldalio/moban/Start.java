package com.aldalio.moban;

import java.io.FileOutputStream;
import java.io.OutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: runs the app in Robolectric as Android starts it, prints each row of the
 * main list and writes a screenshot of the main screen to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * The NATIVE graphics mode on the class makes draw render real pixels into the bitmap.
	 */
	@Test
	public void start() throws Exception {
		MMainActivity activity = MainActivityTest.startMain();
		for (int i = 0; i < activity.listView.getAdapter().getCount(); i++) {
			System.out.println(i + ": " + MainActivityTest.rowTitle(activity.listView, i));
		}
		View screen = activity.getWindow().getDecorView();
		// The decor view has its size from the layout pass done in setup.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist.
		try (OutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

package com.aldalio.moban;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.aldalio.model.ArticleItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ShareClickListener implements View.OnClickListener {
	final MSecondActivity activity;
	private final Bitmap bitmap;
	private final ArticleItem item;

	ShareClickListener(MSecondActivity activity, Bitmap bitmap, ArticleItem item) {
		this.activity = activity;
		this.bitmap = bitmap;
		this.item = item;
	}

	public final void onClick(View v) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Compresses to JPEG at quality 50 of 100.
		this.bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		byte[] datas = baos.toByteArray();
		// Writes to the same temp.jpg under external storage each time, so every share replaces
		// the previous image.
		final String FILE_PATH = Environment.getExternalStorageDirectory() + "/gangge/";
		File flaDir = new File(FILE_PATH);
		if (!flaDir.exists()) {
			flaDir.mkdirs();
		}
		File flaFile = new File(FILE_PATH + "temp.jpg");
		// A failed createNewFile only shows a message; the FileOutputStream below still tries to
		// open the file.
		if (!flaFile.exists()) {
			try {
				flaFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				activity.showMessage(e.getMessage());
			}
		}
		try (FileOutputStream outputStream = new FileOutputStream(flaFile)) {
			outputStream.write(datas);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpeg");
			Uri imageUri = Uri.fromFile(flaFile);
			intent.putExtra(Intent.EXTRA_SUBJECT, this.item.getTitle());
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			intent.putExtra(Intent.EXTRA_TEXT, this.item.getTitle());
			// The article title serves as the subject, the body text and the chooser heading.
			activity.startActivity(Intent.createChooser(intent, this.item.getTitle() + "分享到……"));
		} catch (IOException e) {
			e.printStackTrace();
			activity.showMessage(e.getMessage());
		}
	}
}

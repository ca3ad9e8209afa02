/*
 * Shares an article's image and title through the system share chooser. On click it compresses the
 * bitmap to JPEG at quality 50 and writes the bytes to gangge/temp.jpg on external storage,
 * creating the folder and the file if needed. It then sends an ACTION_SEND intent that carries the
 * file's URI, with the title as both subject and text. I/O errors are printed and also shown to
 * the user.
 */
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
		this.bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		byte[] data = baos.toByteArray();
		String directoryPath = Environment.getExternalStorageDirectory() + "/gangge/";
		File directory = new File(directoryPath);
		if (!directory.exists()) {
			directory.mkdirs();
		}
		// A single fixed file name, so each share overwrites the previous image.
		File file = new File(directoryPath + "temp.jpg");
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				activity.showMessage(e.getMessage());
			}
		}
		// try-with-resources closes the file stream even when writing it fails.
		try (FileOutputStream outputStream = new FileOutputStream(file)) {
			outputStream.write(data);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpeg");
			Uri imageUri = Uri.fromFile(file);
			intent.putExtra(Intent.EXTRA_SUBJECT, this.item.getTitle());
			intent.putExtra(Intent.EXTRA_STREAM, imageUri);
			intent.putExtra(Intent.EXTRA_TEXT, this.item.getTitle());
			activity.startActivity(Intent.createChooser(intent, this.item.getTitle() + "分享到……"));
		} catch (IOException e) {
			e.printStackTrace();
			activity.showMessage(e.getMessage());
		}
	}
}

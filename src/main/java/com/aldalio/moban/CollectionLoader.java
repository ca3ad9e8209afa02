/*
 * Loads the article list from the bundled asset jichu.xml with a SAX parser driven by
 * ContentXmlHandler, then stores the parsed items on the application object. It reports to the
 * collection activity's handler: successWhat once the articles are stored, or errorWhat if
 * opening, parsing or storing throws.
 */
package com.aldalio.moban;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.aldalio.util.ContentXmlHandler;

final class CollectionLoader implements Runnable {
	final MCollectionActivity activity;

	CollectionLoader(MCollectionActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		InputStream stream = null;
		try {

			stream = activity.getResources().getAssets().open("jichu.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser sp = spf.newSAXParser();
			ContentXmlHandler contentXmlParser = new ContentXmlHandler();
			sp.parse(stream, contentXmlParser);
			stream.close();
			((MMyapplication) activity.getApplication())
					.setArticles(contentXmlParser.getContentItems());
			activity.handler.sendEmptyMessage(activity.successWhat);
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(activity.errorWhat);
		} finally {
			// Runs on both paths, so a stream that was opened before a parse failure is still
			// closed.
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				activity.handler.sendEmptyMessage(activity.errorWhat);
				e.printStackTrace();
			}

		}
	}
}

/*
 * Collects a SAX parse into ArticleItems. Each item is opened at its item start tag, filled at the
 * closing title and content tags, and added at its closing item tag.
 */
package com.aldalio.util;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import com.aldalio.model.ArticleItem;

/**
 * Reads each &lt;item&gt; of jichu.xml, with its &lt;title&gt; and &lt;content&gt;, into an
 * ArticleItem, in document order.
 */
public class ContentXmlHandler extends DefaultHandler {
	private final List<ArticleItem> contentItems = new ArrayList<ArticleItem>();
	private final StringBuilder text = new StringBuilder();
	private ArticleItem item;

	public List<ArticleItem> getContentItems() {
		return contentItems;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Clearing the buffer at every start tag keeps one element's text out of the next;
		// characters may arrive in several chunks, so they are appended.
		text.setLength(0);
		if (qName.equals("item")) {
			item = new ArticleItem();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// title and content must sit inside an item, since item is only set at an item start tag.
		if (qName.equals("title")) {
			item.setTitle(text.toString().trim());
		} else if (qName.equals("content")) {
			item.setContent(text.toString().trim());
		} else if (qName.equals("item")) {
			contentItems.add(item);
		}
	}
}

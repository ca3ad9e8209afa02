package com.aldalio.model;

/**
 * One article of jichu.xml. A content of the form "text|url" points to a web page.
 */
public class ArticleItem {
	/**
	 * Both fields stay null if their element is missing from the item.
	 */
	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

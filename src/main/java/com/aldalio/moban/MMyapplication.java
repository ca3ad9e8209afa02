package com.aldalio.moban;

import java.util.List;

import android.app.Application;

import com.aldalio.model.ArticleItem;

/**
 * Holds the article list that the loaders parse, for every screen to read.
 */
public class MMyapplication extends Application {
	/**
	 * Null until a loader sets it; readers such as the collection click listener check for that.
	 */
	private List<ArticleItem> articles;

	public List<ArticleItem> getArticles() {
		return articles;
	}

	public void setArticles(List<ArticleItem> articles) {
		this.articles = articles;
	}
}

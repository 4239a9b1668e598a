/*
 * Builds a browser description that stores the page title and URL as its "title" and "url" values
 * in DescriptionBase. The builder collects both, and the protected constructor copies them in.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a browser by its current page: its title and URL.
 */
public class BrowserDescription extends DescriptionBase {

	/**
	 * T is the concrete builder type, so chained title and url calls return it through self().
	 */
	protected abstract static class Init<T extends BrowserDescription.Init<T>> extends DescriptionBase.Init<T> {
		private String title;
		private String url;

		public BrowserDescription build() {
			return new BrowserDescription(this);
		}

		/**
		 * Describes the page title.
		 */
		public T title(String title) {
			this.title = title;
			return self();
		}

		/**
		 * Describes the page URL.
		 */
		public T url(String url) {
			this.url = url;
			return self();
		}
	}

	public static class Builder extends BrowserDescription.Init<Builder> {
		protected Builder self() {
			return this;
		}
	}

	public BrowserDescription() {
		super();
	}

	protected BrowserDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
		// Both setters run even when the builder never set a value, so an unset title or URL
		// reaches insertValue as null.
		setTitle(descriptionBuilder.title);
		setURL(descriptionBuilder.url);
	}

	public void setTitle(String title) {
		insertValue("title", title);
	}

	public String getTitle() {
		// The cast holds because setTitle is the only shown code that stores under "title", and it
		// stores a String.
		return (String) getValueAs("title");
	}

	public void setURL(String url) {
		insertValue("url", url);
	}

	public String getURL() {
		return (String) getValueAs("url");
	}
}

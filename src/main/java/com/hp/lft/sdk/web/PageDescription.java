package com.hp.lft.sdk.web;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a web page: its title and URL.
 */
public class PageDescription extends DescriptionBase {

	protected abstract static class Init<T extends PageDescription.Init<T>> extends DescriptionBase.Init<T> {
		private String title;
		private String url;

		public PageDescription build() {
			return new PageDescription(this);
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

	public static class Builder extends PageDescription.Init<Builder> {
		protected Builder self() {
			return this;
		}
	}

	public PageDescription() {
		super();
	}

	protected PageDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
		setTitle(descriptionBuilder.title);
		setURL(descriptionBuilder.url);
	}

	public void setTitle(String title) {
		insertValue("title", title);
	}

	public String getTitle() {
		return (String) getValueAs("title");
	}

	public void setURL(String url) {
		insertValue("url", url);
	}

	public String getURL() {
		return (String) getValueAs("url");
	}
}

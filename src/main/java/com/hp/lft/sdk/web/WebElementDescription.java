package com.hp.lft.sdk.web;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a web element by the properties it shares with every other web element.
 */
public class WebElementDescription extends DescriptionBase {

	protected abstract static class Init<T extends WebElementDescription.Init<T>> extends DescriptionBase.Init<T> {
		private String id;
		private String name;
		private String tagName;
		private String innerText;

		public WebElementDescription build() {
			return new WebElementDescription(this);
		}

		/**
		 * Describes the id attribute of the element.
		 */
		public T id(String id) {
			this.id = id;
			return self();
		}

		/**
		 * Describes the name attribute of the element.
		 */
		public T name(String name) {
			this.name = name;
			return self();
		}

		/**
		 * Describes the tag name of the element.
		 */
		public T tagName(String tagName) {
			this.tagName = tagName;
			return self();
		}

		/**
		 * Describes the inner text of the element.
		 */
		public T innerText(String innerText) {
			this.innerText = innerText;
			return self();
		}
	}

	public static class Builder extends WebElementDescription.Init<Builder> {
		protected Builder self() {
			return this;
		}
	}

	public WebElementDescription() {
		super();
	}

	protected WebElementDescription(Init<?> descriptionBuilder) {
		super(descriptionBuilder);
		setId(descriptionBuilder.id);
		setName(descriptionBuilder.name);
		setTagName(descriptionBuilder.tagName);
		setInnerText(descriptionBuilder.innerText);
	}

	public void setId(String id) {
		insertValue("id", id);
	}

	public String getId() {
		return (String) getValueAs("id");
	}

	public void setName(String name) {
		insertValue("name", name);
	}

	public String getName() {
		return (String) getValueAs("name");
	}

	public void setTagName(String tagName) {
		insertValue("tag name", tagName);
	}

	public String getTagName() {
		return (String) getValueAs("tag name");
	}

	public void setInnerText(String innerText) {
		insertValue("inner text", innerText);
	}

	public String getInnerText() {
		return (String) getValueAs("inner text");
	}
}

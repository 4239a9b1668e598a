/*
 * Builds a web page description with no properties of its own; the builder and both constructors
 * only pass through to DescriptionBase.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a web page.
 */
public class PageDescription extends DescriptionBase {

	protected abstract static class Init<T extends PageDescription.Init<T>> extends DescriptionBase.Init<T> {

		public PageDescription build() {
			return new PageDescription(this);
		}
	}

	/**
	 * self() returns this, so chained calls keep the Builder type.
	 */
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
	}
}

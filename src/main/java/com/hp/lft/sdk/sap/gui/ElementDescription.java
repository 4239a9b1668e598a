package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a SAP GUI element to be found. It is the base of the SAP GUI descriptions and adds no
 * property of its own to DescriptionBase.
 */
public class ElementDescription extends DescriptionBase {

	public ElementDescription() {
	}

	protected ElementDescription(Init<?> builder) {
		super(builder);
	}

	/**
	 * Base builder. T is the concrete builder type, so chained setters return it through self().
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		@Override
		public ElementDescription build() {
			return new ElementDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}

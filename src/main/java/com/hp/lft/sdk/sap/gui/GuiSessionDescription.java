package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.DescriptionBase;

/**
 * Describes a SAP GUI session to attach to or to list. It adds no property of its own to
 * DescriptionBase.
 */
public class GuiSessionDescription extends DescriptionBase {

	public GuiSessionDescription() {
	}

	protected GuiSessionDescription(Init<?> builder) {
		super(builder);
	}

	/**
	 * Base builder. T is the concrete builder type, so chained setters return it through self().
	 */
	protected static abstract class Init<T extends Init<T>> extends DescriptionBase.Init<T> {
		@Override
		public GuiSessionDescription build() {
			return new GuiSessionDescription(this);
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() {
			return this;
		}
	}
}

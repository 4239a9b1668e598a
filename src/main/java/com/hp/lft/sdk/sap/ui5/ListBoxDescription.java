/*
 * Describes SAPUI5 list boxes with the web element description's properties; Builder uses Init's
 * self type and self() so chained calls keep the Builder type, and build() passes it to the
 * protected constructor.
 */
package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.web.WebElementDescription;

/**
 * A class that is used to describe SAPUI5 list boxes.
 */
public class ListBoxDescription extends WebElementDescription {

	public ListBoxDescription(){}

	protected ListBoxDescription(Init<?> init){
		super(init);
	}

	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T>{
		@Override
		public ListBoxDescription build() { return new ListBoxDescription(this); }
	}

	public static class Builder extends Init<Builder>{
		@Override
		protected Builder self() {return this;}
	}
}

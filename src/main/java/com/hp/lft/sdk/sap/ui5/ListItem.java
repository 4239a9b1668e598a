package com.hp.lft.sdk.sap.ui5;

/**
 * An item of a SAPUI5 list box.
 */
public interface ListItem {

	/**
	 * Gets the item's text.
	 * @return The text of the item.
	 */
	String getText();
}

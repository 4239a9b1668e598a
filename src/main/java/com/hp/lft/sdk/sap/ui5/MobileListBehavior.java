package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Operations of a list box shown as a mobile control.
 */
public interface MobileListBehavior {

	/**
	 * Navigates to the details of an item.
	 * @param itemName The text of the item.
	 */
	void navigateToItem(String itemName) throws GeneralLeanFtException;

	/**
	 * Navigates to the details of an item.
	 * @param itemIndex The index of the item.
	 */
	void navigateToItem(int itemIndex) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Operations of a facet filter shown as a desktop control. A filter list is named by its title or
 * its index, and its items by their texts or indexes.
 */
public interface DesktopFacetFilterBehavior {

	/**
	 * Filters a list by the given items.
	 * @param filterListTitle The title of the filter list.
	 * @param keys The texts of the items to filter by.
	 */
	void filterBy(String filterListTitle, String... keys) throws GeneralLeanFtException;

	/**
	 * Filters a list by the given items.
	 * @param filterListTitle The title of the filter list.
	 * @param keys The indexes of the items to filter by.
	 */
	void filterBy(String filterListTitle, int... keys) throws GeneralLeanFtException;

	/**
	 * Filters a list by the given items.
	 * @param filterListIndex The index of the filter list.
	 * @param keys The texts of the items to filter by.
	 */
	void filterBy(int filterListIndex, String... keys) throws GeneralLeanFtException;

	/**
	 * Filters a list by the given items.
	 * @param filterListIndex The index of the filter list.
	 * @param keys The indexes of the items to filter by.
	 */
	void filterBy(int filterListIndex, int... keys) throws GeneralLeanFtException;
}

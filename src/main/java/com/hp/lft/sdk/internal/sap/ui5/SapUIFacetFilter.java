package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.DesktopFacetFilterBehavior;
import com.hp.lft.sdk.sap.ui5.FacetFilter;

/**
 * Wrapper for an SAP UI5 facet filter. Filtering is done through its desktop behavior, which names
 * lists and items by text or by "#n" index.
 */
class SapUIFacetFilter extends WebElementImpl implements FacetFilter {
	static final String SapUIFacetFilterTypeName = "SAPUIFacetFilter";

	private DesktopFacetFilterBehavior desktopBehavior = null;

	/**
	 * Turns an item (a text or an index) into what the native filter receives.
	 */
	interface ItemTransformer<T> {
		String transform(T item);
	}

	SapUIFacetFilter(Description description) throws GeneralLeanFtException {
		super(SapUIFacetFilterTypeName, description);
	}

	@Override
	public DesktopFacetFilterBehavior getDesktop() {
		if (desktopBehavior == null) {
			desktopBehavior = new SapUIDesktopFacetFilterBehavior(this);
		}
		return desktopBehavior;
	}

	/**
	 * Filters the list by all the items in one native call, the transformed items joined by ";".
	 * For example list "#1" and items 0 and 2 send FilterBy("#1", "#0;#2").
	 */
	<TItem> void filterOnItemsCollection(String filterList, TItem[] items, ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {
		StringBuilder keys = new StringBuilder();
		for (TItem item : items) {
			keys.append(keys.length() > 0 ? ";" : "").append(itemTransformer.transform(item));
		}
		executeMethod("FilterBy", filterList, keys.toString());
	}
}

/*
 * Exposes a Java expand bar and acts as the container that creates its items. Items hold only an
 * identifier, either a label String or an Integer index. They call back into the package-level
 * helpers here to resolve labels and to expand or collapse themselves through native methods.
 * Expanded items are parsed from the "value" property, and the full item list is built from the
 * "count" property.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.java.ExpandBar;
import com.hp.lft.sdk.java.ExpandBarItem;

import java.util.List;

class JavaExpandBar extends JavaUiObjectBase implements ExpandBar,
		Container<ExpandBarItem> {
	static final String JavaExpandBarType = "JavaExpandBar";
	
	/**
	 * Delimiter used to split the "value" property into the labels of the expanded items.
	 */
	private final String SELECTED_ITEMS_SEPARATOR = "\u0018";


	JavaExpandBar(Description description) throws GeneralLeanFtException {
		super(JavaExpandBarType, description);
	}

	@Override
	public ExpandBarItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new JavaExpandBarItem(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Item indices start at 0.
		return 0;
	}

	@Override
	public List<ExpandBarItem> getExpandedItems()
			throws GeneralLeanFtException {
		String nativeString = this.getRealObjectProperty("value", String.class);
		return ContainerHelper.nativeStringToItems(this, nativeString, SELECTED_ITEMS_SEPARATOR);
	}

	@Override
	public ExpandBarItem getItem(String text) throws GeneralLeanFtException {
		// No existence check is made here; a missing item surfaces only when its label is
		// resolved.
		return this.createItemFromIdentifier(text, text);
	}

	@Override
	public List<ExpandBarItem> getItems() throws GeneralLeanFtException {
		// A null text representation makes each item compute its text lazily from its label.
		return ContainerHelper.createItems(this, getItemsCount(), null);
	}

	/*
	 * Helper methods
	 */
	/** @return Item label Identified by <code>identifier</code>. */
	String getItemLabel(Object identifier)
			throws GeneralLeanFtException {
		// A String identifier is validated by comparing it with every item's label. This issues
		// one label lookup per item, and the identifier itself is returned on a match.
		if (identifier instanceof String) {
			List<ExpandBarItem> allItems = getItems();
			for (ExpandBarItem item : allItems) {
				if (identifier.equals(item.getLabel())) {
					return identifier.toString();
				}
			}
			// Also reached when the bar has no items.
			throw new ReplayItemNotFoundException(
					this, "Cannot identify the specified item of the expand bar test object. " +
					"Confirm that the specified item is included in the object's item collection."); 
		}
		else if (identifier instanceof Integer)
			return executeMethod("GetItem", String.class, identifier);
		else
			throw new GeneralLeanFtException("Unsupported identifier type");
	}
	
	/**
	 * A String identifier goes straight to the native method without the existence check
	 * getItemLabel performs. An Integer identifier is first turned into a label through GetItem,
	 * and that label is sent.
	 */
	void itemCollapse(Object identifier) throws GeneralLeanFtException {
		if (identifier instanceof String) {
			executeMethod("Collapse", identifier);
		}
		else if (identifier instanceof Integer) {
			String label = getItemLabel(identifier);
			executeMethod("Collapse", label);
		}
		else
			throw new GeneralLeanFtException("Unsupported identifier type");
	}
	
	void itemExpand(Object identifier) throws GeneralLeanFtException {
		if (identifier instanceof String) {
			executeMethod("Expand", identifier);
		}
		else if (identifier instanceof Integer) {
			String label = getItemLabel(identifier);
			executeMethod("Expand", label);
		}
		else
			throw new GeneralLeanFtException("Unsupported identifier type");
	}

	private int getItemsCount() throws GeneralLeanFtException {
		// "count" arrives as a numeric string and is parsed to an int.
		return this.getRealObjectPropertyAsIntegerFromNumericString("count");
	}
}

package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A web list box (select element). Indices are 0-based.
 */
@LeanFtType(TypeName = "ListBox")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface ListBox extends WebElement {

	/** Gets the current value. */
	public String getValue() throws GeneralLeanFtException;

	/** Gets the default value. */
	public String getDefaultValue() throws GeneralLeanFtException;

	/** Tells whether the list box is enabled. */
	public boolean isEnabled() throws GeneralLeanFtException;

	/** Tells whether several items may be selected. */
	public boolean isMultiple() throws GeneralLeanFtException;

	/** Gets the number of visible items. */
	public int getVisibleItemsCount() throws GeneralLeanFtException;

	/** Gets all items. */
	public List<ListItem> getItems() throws GeneralLeanFtException;

	/** Gets the selected items. */
	public List<ListItem> getSelectedItems() throws GeneralLeanFtException;

	/** Gets the item with the given text. */
	public ListItem getItem(String text);

	/** Selects the given items. */
	public void select(ListItem... items) throws GeneralLeanFtException;

	/** Selects the items with the given texts. */
	public void select(String... items) throws GeneralLeanFtException;

	/** Selects the items at the given indices. */
	public void select(int... itemIndices) throws GeneralLeanFtException;

	/** Deselects the given items. */
	public void deselect(ListItem... items) throws GeneralLeanFtException;

	/** Deselects the items with the given texts. */
	public void deselect(String... items) throws GeneralLeanFtException;

	/** Deselects the items at the given indices. */
	public void deselect(int... itemIndices) throws GeneralLeanFtException;

	/** Gets the type attribute of the list box. */
	public String getType() throws GeneralLeanFtException;
}

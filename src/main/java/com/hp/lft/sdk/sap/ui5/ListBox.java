package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;
import java.util.List;

/**
 * Marks this interface as the SAPUI5 type ListBox, with ListBoxDescription as its default
 * description. getControlType, getMobile and getItem are the only members that do not declare
 * GeneralLeanFtException.
 */
@LeanFtType(TypeName ="ListBox")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = ListBoxDescription.class)

public interface ListBox extends WebElement {
	
	/**
	 * Gets the list items.
	 * @return List of the items in the ListBox.
	 */
	public List<ListItem> getItems() throws GeneralLeanFtException ;
	
	/**
	 * Gets the list items that are currently selected.
	 * @return List of items that are currently selected.
	 */
	public List<ListItem> getSelectedItems() throws GeneralLeanFtException ;

	/**
	 * Gets the SelectType of the current ListBox.
	 * @return SelectType enum that specifies the SelectType.
	 */
	public SelectType getSelectType() throws GeneralLeanFtException ;
	
	/**
	 * Gets ControlType of the current ListBox.
	 * @return ControlType enum that specifies the ControlType.
	 */
	public ControlType getControlType();
	
	/**
	 * Gets the mobile object of the current ListBox.
	 * @return MobileListBehavior container.
	 */
	public MobileListBehavior getMobile();
	
	/**
	 * Sets the SelectBox text value.
	 * @param value string that specifies the item/text to select.
	 */
	public void set(String value) throws GeneralLeanFtException;
	
	/**
	 * Filter Date.
	 * @param filterDate Date by which to filter.
	 */
	public void filterByDate(Date filterDate) throws GeneralLeanFtException;
	/** 
	 * Gets a value indicating whether the ListBox is enabled.
	 * @return boolean value that specifies whether the ListBox is enabled.
	 */
	public boolean isEnabled() throws GeneralLeanFtException;
	
	/**
	 * Gets a value indicating whether the ListBox is a multi select type.
	 * @return boolean value that specifies whether the ListBox enables
	 * a selection of multiple items.
	 */
	public boolean isMultiple() throws GeneralLeanFtException;
	
	/**
	 * Selects multiple items in the list.
	 * @param items  array of elements to select.
	 */
	public void select(ListItem... items) throws GeneralLeanFtException ;
	
	/**
	 * Selects multiple items in the list.
	 * @param itemNames  array of strings that specify the element name of the items to select. 
	 */
	public void select(String... itemNames) throws GeneralLeanFtException ;
	
	/**
	 * Selects multiple items in the list.
	 * @param itemIndexes  array of index for each item in the list.
	 */
	public void select(int... itemIndexes) throws GeneralLeanFtException ;
	
	/**
	 * Deselects multiple items in the list.
	 * This method changes a single selection to multiple selection list if it is possible.
	 * @param items  array of elements to deselect.
	 */
	public void deselect(ListItem... items) throws GeneralLeanFtException ;
	
	/**
	 * Deselects multiple items in the list.
	 * This method changes a single selection to multiple selection list if it is possible.
	 * @param itemNames  array of strings that specify the element name of the items to deselect. 
	 */
	public void deselect(String... itemNames) throws GeneralLeanFtException ;
	
	/**
	 * Deselects multiple items in the list.
	 * This method changes a single selection to multiple selection list if it is possible.
	 * @param itemIndexes  array of index for each item in the list.
	 */
	public void deselect(int... itemIndexes) throws GeneralLeanFtException ;
	
	/**
	 * Get a specific item by its name.
	 * @param name  name of the required item.
	 * @return the matching child ListItem 
	 */
	public ListItem getItem(String name);
	
	
}

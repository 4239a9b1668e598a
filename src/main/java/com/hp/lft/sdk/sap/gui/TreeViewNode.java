package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A node of a SAP GUI tree view. Every member except getPath declares GeneralLeanFtException.
 */
public interface TreeViewNode {
	
	/**
	 * Get the full path of the tree item, starting from the root.
	 * @return The full path of the tree item. 
	 */
	public String getPath();
	
	/**
	 * Collapse tree node.
	 * @throws GeneralLeanFtException
	 */
	public void collapse() throws GeneralLeanFtException;
	
	/**
	 * Expand tree node.
	 * @throws GeneralLeanFtException
	 */
	public void expand() throws GeneralLeanFtException;
		
	/**
	 * Click on a button assigned to a tree node item by its name.
	 * @param buttonName string that specifies the button name
	 */
	public void clickButton(String buttonName) throws GeneralLeanFtException;
	
	/**
	 * Click on a button assigned to a tree node item by the index.
	 * @param buttonIndex int that specifies the button index
	 */
	public void clickButton(int buttonIndex) throws GeneralLeanFtException;

	/**
	 * Click on a link assigned to a tree node item by its name.
	 * @param linkName string that specifies the link name
	 */
	public void clickLink(String linkName) throws GeneralLeanFtException;
	
	/**
	 * Click on a link assigned to a tree node item by the index.
	 * @param linkIndex int that specifies the link index
	 */
	public void clickLink(int linkIndex) throws GeneralLeanFtException;

	public void openItemContextMenu(String linkText) throws GeneralLeanFtException;
	public void openContextMenu() throws GeneralLeanFtException;
	/**
	 * Picks the check box by its text, or by its index in the overload below, and sets it to
	 * isChecked.
	 */
	public void setCheckBoxState(String checkBoxText, boolean isChecked) throws GeneralLeanFtException;
	public void setCheckBoxState(int checkBoxIndex,  boolean isChecked) throws GeneralLeanFtException;
	/**
	 * Select an item according to its name.
	 * @param itemName string that specifies the item name
	 */
	public void select(String itemName) throws GeneralLeanFtException;

	/**
	 * Select an item according to its index.
	 * @param itemIndex int that specifies the item index
	 */
	public void select(int itemIndex) throws GeneralLeanFtException;

	/**
	 * Picks the item by name. The overload below picks it by index.
	 */
	public void activateItem(String itemName) throws GeneralLeanFtException;

	public void activateItem(int itemIndex) throws GeneralLeanFtException;
	
	
}

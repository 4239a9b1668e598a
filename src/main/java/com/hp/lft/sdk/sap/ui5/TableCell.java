package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * A cell of a SAPUI5 table.
 */
public interface TableCell {

	/**
	 * Gets the cell's text.
	 * @return The text of the cell.
	 */
	String getValue() throws GeneralLeanFtException;

	/**
	 * Sets the cell's text.
	 * @param value The text to set.
	 */
	void setValue(String value) throws GeneralLeanFtException;

	/**
	 * Selects an item of the control inside the cell (a list or a combo box).
	 * @param itemText The text of the item.
	 */
	void selectItem(String itemText) throws GeneralLeanFtException;

	/**
	 * Gets a test object inside the cell.
	 * @param type The type of the test object.
	 * @param index The index among the cell's children of that type, counted from 0.
	 * @return The test object.
	 */
	<TChild extends TestObject> TChild getChild(Class<TChild> type, int index) throws GeneralLeanFtException;

	/**
	 * Counts the test objects of a type inside the cell.
	 * @param type The type of the test objects.
	 * @return How many there are.
	 */
	int getChildrenCount(Class<? extends TestObject> type) throws GeneralLeanFtException;
}

/*
 * Lets a test inspect a Java list and act on its items: getItems, getSelectedItems and getItem
 * yield ListItem objects that can be passed back to activateItem, select and deselect, each of
 * which also has text and index overloads.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java list. Items are given as ListItem objects, by their text, or by 0-based index.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface List extends UiObjectBase, TestObject
{
	java.util.List<ListItem> getItems() throws GeneralLeanFtException;

	java.util.List<ListItem> getSelectedItems() throws GeneralLeanFtException;

	ListItem getItem(String literal) throws GeneralLeanFtException;

	void activateItem(ListItem item) throws GeneralLeanFtException;

	void activateItem(String literal) throws GeneralLeanFtException;

	void activateItem(int index) throws GeneralLeanFtException;

	/**
	 * Varargs, so several items can be selected in one call.
	 */
	void select(ListItem... items) throws GeneralLeanFtException;

	void select(String... literals) throws GeneralLeanFtException;

	void select(int... indices) throws GeneralLeanFtException;

	void deselect(ListItem... items) throws GeneralLeanFtException;

	void deselect(String... literals) throws GeneralLeanFtException;

	void deselect(int... indices) throws GeneralLeanFtException;

	/**
	 * Takes a start and an end index, in place of listing each index as select(int...) does.
	 */
	void selectRange(int startIndex, int endIndex) throws GeneralLeanFtException;

	void deselectRange(int startIndex, int endIndex) throws GeneralLeanFtException;
}

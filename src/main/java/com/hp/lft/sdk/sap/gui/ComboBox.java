/*
 * Lists, reads and selects the items of a SAP GUI combo box. Each item is a ComboBoxItem that
 * pairs a displayed text with a key.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A SAP GUI combo box. Item indices start at 1.
 */
@LeanFtType(TypeName="ComboBox")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface ComboBox extends Element {
	boolean isEnabled() throws GeneralLeanFtException;
	String getAttachedText() throws GeneralLeanFtException;
	List<ComboBoxItem> getItems() throws GeneralLeanFtException;
	ComboBoxItem getSelectedItem() throws GeneralLeanFtException;
	ComboBoxItem getItem(String itemText) throws GeneralLeanFtException;

	/**
	 * An item can be chosen four ways: by displayed text, by 1-based index, by an item object from
	 * getItems, getItem or getSelectedItem, or by its key through selectKey.
	 */
	void select(String itemText) throws GeneralLeanFtException;
	void select(int itemIndex) throws GeneralLeanFtException;
	void select(ComboBoxItem item) throws GeneralLeanFtException;
	void selectKey(String itemKey) throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
}

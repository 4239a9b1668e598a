/*
 * Stands for one item of a WinForms list view, as ListView hands it out. It supports drag-and-drop
 * but not the UiObjectBase actions, and reads its text per column either by index or by column
 * name.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SupportDragAndDrop;

/**
 * An item of a WinForms list view.
 */
public interface ListViewItem extends SupportDragAndDrop
{
	String getText() throws GeneralLeanFtException;

	boolean isFocused() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	/**
	 * The state is a plain int rather than an enum, and setItemState likewise takes an int.
	 */
	int getState() throws GeneralLeanFtException;

	String getSubItemText(int columnIndex) throws GeneralLeanFtException;

	/**
	 * The text of column 0.
	 */
	String getSubItemText() throws GeneralLeanFtException;

	String getSubItemText(String columnName) throws GeneralLeanFtException;

	void setItemState(int index) throws GeneralLeanFtException;

	void clickState() throws GeneralLeanFtException;

	void doubleClickState() throws GeneralLeanFtException;

	void enableLabelEditing() throws GeneralLeanFtException;
}

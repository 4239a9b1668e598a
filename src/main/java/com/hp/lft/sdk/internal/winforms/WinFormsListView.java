/*
 * List view test object: list-level reads are native method calls or real-object properties. The
 * package-level item methods take the identifier a WinFormsListViewItem was built with in
 * createItemFromIdentifier and pass it as the first argument of native calls such as "GetSubItem"
 * and "SetItemState". No call in this class is wrapped in operation events.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.winforms.ListView;
import com.hp.lft.sdk.winforms.ListViewItem;

import java.util.List;

/**
 * List view test object of native type "SwfListView". The item helpers below act on the
 * identifier that each item hands in.
 */
class WinFormsListView extends WinFormsListBase<ListViewItem> implements ListView
{
	static final String ListViewTypeName = "SwfListView";

	WinFormsListView(Description identifier) throws GeneralLeanFtException
	{
		super(ListViewTypeName, identifier);
	}

	@Override
	public int getVisibleColumnsCount() throws GeneralLeanFtException
	{
		return executeMethod("ColumnCount", Integer.class);
	}

	@Override
	public List<ListViewItem> getCheckedItems() throws GeneralLeanFtException
	{
		// Index 0 is the ';'-separated checked list, index 1 the newline-separated list of all items.
		Object[] properties = getRealObjectProperties("checked", "all items");
		// Both values come from one getRealObjectProperties call, in the order the names are
		// listed, and each is cast to String, so a non-string value throws ClassCastException.
		return ContainerHelper.nativeStringToItemsByIndex(this, (String)properties[0], ";", (String)properties[1], "\n");
	}

	@Override
	public String getColumnHeader(int columnIndex) throws GeneralLeanFtException
	{
		return executeMethod("GetColumnHeader", String.class, columnIndex);
	}

	@Override
	public ListViewItem createItemFromIdentifier(Object identifier, String textRepresentation)
	{
		return new WinFormsListViewItem(this, identifier, textRepresentation);
	}

	void enableLabelEditingItem(Object identifier) throws GeneralLeanFtException
	{
		executeMethod("EditLabel", identifier);
	}

	int getItemState(Object identifier) throws GeneralLeanFtException
	{
		return executeMethod("GetItemProperty", Integer.class, identifier, "state");
	}

	String getSubItemText(Object identifier, int subItemIndex) throws GeneralLeanFtException
	{
		return executeMethod("GetSubItem", String.class, identifier, subItemIndex);
	}

	/**
	 * Same native "GetSubItem" call as the overload above, with the column named by its header
	 * text instead of its index.
	 */
	String getSubItemText(Object identifier, String columnName) throws GeneralLeanFtException
	{
		return executeMethod("GetSubItem", String.class, identifier, columnName);
	}

	void setItemState(Object identifier, int state) throws GeneralLeanFtException
	{
		executeMethod("SetItemState", identifier, state);
	}
}

/*
 * Exposes a list view control of type "WinListView" that builds its items as StdWinListViewItem
 * objects. It adds column count, column header and checked-item queries to the shared list
 * behaviour. Item-level helpers take an item identifier and call native methods on the control.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.stdwin.ListView;
import com.hp.lft.sdk.stdwin.ListViewItem;

import java.util.List;

class StdWinListView extends StdWinListBase<ListViewItem> implements ListView
{

	final static String ListViewTypeName = "WinListView";

	StdWinListView(Description identifier) throws GeneralLeanFtException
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
		// The checked indices and the full item list are fetched in one call and handed to the
		// helper with their separators, ';' for "checked" and a newline for "all items", so
		// checked positions can be matched to items by index.
		Object[] properties = getRealObjectProperties("checked", "all items");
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
		// Each item receives this list along with its identifier and text.
		return new StdWinListViewItem(this, identifier, textRepresentation);
	}

	void enableLabelEditingItem(Object identifier) throws GeneralLeanFtException
	{
		executeMethod("EditLabel", identifier);
	}

	int getItemState(Object identifier) throws GeneralLeanFtException
	{
		// The item state is a raw int read through "GetItemProperty"; setItemState sends an int
		// back through "SetItemState".
		return executeMethod("GetItemProperty", Integer.class, identifier, "state");
	}

	String getSubItemText(Object identifier, int subItemIndex) throws GeneralLeanFtException
	{
		return executeMethod("GetSubItem", String.class, identifier, subItemIndex);
	}

	/**
	 * Same native call as the index overload, but the sub-item is chosen by column name.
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

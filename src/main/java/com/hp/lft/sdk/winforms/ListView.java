/*
 * Describes the WinForms list view test object: the ListBase item operations work on ListViewItem
 * values here, and it adds column and checked-item queries.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WinForms list view.
 */
@LeanFtType(TypeName = "ListView")
@Technology(TechnologyName = "WinForms")
public interface ListView extends ListBase<ListViewItem>, TestObject
{
	int getVisibleColumnsCount() throws GeneralLeanFtException;

	List<ListViewItem> getCheckedItems() throws GeneralLeanFtException;

	/**
	 * The int column index has the same form that ListViewItem.getSubItemText takes.
	 */
	String getColumnHeader(int columnIndex) throws GeneralLeanFtException;
}

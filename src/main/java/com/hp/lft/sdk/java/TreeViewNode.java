/*
 * Acts on one node of a Java tree view: expanding or collapsing it, opening its context menu,
 * setting or clicking its state, and reading its column values by index or by name.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A node of a Java tree view.
 */
public interface TreeViewNode
{
	void collapse() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	void openContextMenu() throws GeneralLeanFtException;

	void setNodeState(int state) throws GeneralLeanFtException;

	void setChecked(boolean state) throws GeneralLeanFtException;

	void clickState() throws GeneralLeanFtException;

	void doubleClickState() throws GeneralLeanFtException;

	String getColumnValue(int columnIndex) throws GeneralLeanFtException;

	String getColumnValue(String columnName) throws GeneralLeanFtException;
}

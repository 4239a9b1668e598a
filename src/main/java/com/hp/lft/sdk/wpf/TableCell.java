/*
 * Exposes one table cell's screen position and size, its column name, and a value that can be both
 * read and written.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a WPF table.
 */
public interface TableCell
{
	int getX() throws GeneralLeanFtException;

	int getY() throws GeneralLeanFtException;

	int getHeight() throws GeneralLeanFtException;

	int getWidth() throws GeneralLeanFtException;

	Object getValue() throws GeneralLeanFtException;

	String getColumnName() throws GeneralLeanFtException;

	void setValue(Object value) throws GeneralLeanFtException;
}

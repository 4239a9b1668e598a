/*
 * Acts on one Java table cell: reading and writing its value as an Object, and clicking,
 * double-clicking or dragging it onto another TableCell, optionally with a MouseButton and a held
 * TableKeyModifier.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * A cell of a Java table. Only LEFT and RIGHT mouse buttons are accepted.
 */
public interface TableCell
{
	/**
	 * The value is typed Object, so the caller must check or cast its type.
	 */
	Object getValue() throws GeneralLeanFtException;

	void setValue(Object value) throws GeneralLeanFtException;

	String getColumnHeader() throws GeneralLeanFtException;

	void click() throws GeneralLeanFtException;

	void click(MouseButton mouseButton) throws GeneralLeanFtException;

	void click(MouseButton mouseButton, TableKeyModifier keyModifiers) throws GeneralLeanFtException;

	void doubleClick() throws GeneralLeanFtException;

	void doubleClick(MouseButton mouseButton) throws GeneralLeanFtException;

	void doubleClick(MouseButton mouseButton, TableKeyModifier keyModifiers) throws GeneralLeanFtException;

	/**
	 * The target is another TableCell, such as one from TableRow.getCells.
	 */
	void dragAndDropOn(TableCell targetCell) throws GeneralLeanFtException;

	void dragAndDropOn(TableCell targetCell, MouseButton mouseButton) throws GeneralLeanFtException;

	void dragAndDropOn(TableCell targetCell, MouseButton mouseButton, TableKeyModifier keyModifiers) throws GeneralLeanFtException;
}

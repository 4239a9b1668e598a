/*
 * Drives a Java table: getRows yields TableRow objects whose TableCell objects are handled one at
 * a time, while the table itself activates, selects and deselects cells, rows, columns and ranges
 * of them. Most actions come in pairs, one taking an index and the other a column header or a
 * TableRow; headers come from getColumnHeaders.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java table. Rows and columns are given by 0-based index; columns also by header.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Table extends UiObjectBase, TestObject
{
	/**
	 * Each TableRow gives its cells through getCells, which is how single cells are reached for
	 * clicks and value edits.
	 */
	java.util.List<TableRow> getRows() throws GeneralLeanFtException;

	java.util.List<String> getColumnHeaders() throws GeneralLeanFtException;

	void activateCell(int row, int column) throws GeneralLeanFtException;

	/**
	 * The column is named by a header string such as those from getColumnHeaders.
	 */
	void activateCell(int row, String columnHeader) throws GeneralLeanFtException;

	void activateColumn(int column) throws GeneralLeanFtException;

	void activateColumn(String columnHeader) throws GeneralLeanFtException;

	void activateRow(int row) throws GeneralLeanFtException;

	/**
	 * Varargs, so any number of columns go in one call, unlike the range forms, which take two
	 * ends.
	 */
	void selectColumns(int... columns) throws GeneralLeanFtException;

	void selectColumns(String... columnsHeaders) throws GeneralLeanFtException;

	void deselectColumns(int... columns) throws GeneralLeanFtException;

	void deselectColumns(String... columnsHeaders) throws GeneralLeanFtException;

	void selectRows(int... rows) throws GeneralLeanFtException;

	/**
	 * Takes TableRow objects, such as those from getRows, in place of indices.
	 */
	void selectRows(TableRow... rows) throws GeneralLeanFtException;

	void deselectRows(int... rows) throws GeneralLeanFtException;

	void deselectRows(TableRow... rows) throws GeneralLeanFtException;

	/**
	 * The columns are given by their two ends rather than by a list of each column.
	 */
	void selectColumnsRange(int fromColumn, int toColumn) throws GeneralLeanFtException;

	void selectColumnsRange(String fromColumnHeader, String toColumnHeader) throws GeneralLeanFtException;

	void deselectColumnsRange(int fromColumn, int toColumn) throws GeneralLeanFtException;

	void deselectColumnsRange(String fromColumnHeader, String toColumnHeader) throws GeneralLeanFtException;

	void selectRowsRange(int fromRow, int toRow) throws GeneralLeanFtException;

	/**
	 * Range ends given as TableRow objects from getRows.
	 */
	void selectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	void deselectRowsRange(int fromRow, int toRow) throws GeneralLeanFtException;

	void deselectRowsRange(TableRow fromRow, TableRow toRow) throws GeneralLeanFtException;

	void selectCell(int row, int column) throws GeneralLeanFtException;

	void selectCell(int row, String columnHeader) throws GeneralLeanFtException;

	/**
	 * Selects a block of cells given by two corner cells, each as a row and a column.
	 */
	void selectCellsRange(int fromRow, int fromColumn, int toRow, int toColumn) throws GeneralLeanFtException;

	void selectCellsRange(int fromRow, String fromColumnHeader, int toRow, String toColumnHeader) throws GeneralLeanFtException;

	void selectColumnHeader(int column) throws GeneralLeanFtException;

	void selectColumnHeader(String columnHeader) throws GeneralLeanFtException;

	/**
	 * Adds a MouseButton choice to selectColumnHeader(int).
	 */
	void selectColumnHeader(int column, MouseButton button) throws GeneralLeanFtException;

	void selectColumnHeader(String columnHeader, MouseButton button) throws GeneralLeanFtException;
}

/*
 * Gives SAP GUI tables, grids and APO grids one set of members, generic in the cell type T, so
 * that row access, searches and selection read the same whichever of the three is in use. Each
 * subtype fixes T to its own cell type. Rows come back as TableRow<T>, and their cells are then
 * read or changed through TableCellBase.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * Members shared by SAP GUI tables, grids and APO grids. Rows start at 1; a column is given by
 * its name or by its index. The find methods return null (or an empty list) when no row matches.
 */
public interface TableBase<T extends TableCellBase> extends Element {
	String getTitle() throws GeneralLeanFtException;
	boolean isEnabled() throws GeneralLeanFtException;
	List<TableRow<T>> getRows() throws GeneralLeanFtException;

	void activateCell(int row, String column) throws GeneralLeanFtException;
	void activateCell(int row, int columnIndex) throws GeneralLeanFtException;
	void selectCell(int row, String column) throws GeneralLeanFtException;
	void selectCell(int row, int columnIndex) throws GeneralLeanFtException;
	/**
	 * Takes varargs, so one call can select several rows: selectRow(1, 3) names the first and
	 * third rows. For a contiguous run, use selectRowRange.
	 */
	void selectRow(int... rowIndices) throws GeneralLeanFtException;
	void selectColumn(String... columns) throws GeneralLeanFtException;
	void selectColumn(int... columnIndices) throws GeneralLeanFtException;
	void deselectRow(int... rowIndices) throws GeneralLeanFtException;
	void selectRowRange(int indexFrom, int indexTo) throws GeneralLeanFtException;
	void deselectRowRange(int indexFrom, int indexTo) throws GeneralLeanFtException;
	void deselectColumn(String... columns) throws GeneralLeanFtException;
	void deselectColumn(int... columnIndices) throws GeneralLeanFtException;

	/**
	 * The overloads with startFromRow let a search begin at a later row, for example one past an
	 * earlier match, to reach the next match.
	 */
	TableRow<T> findRowWithCellTextInColumn(String text, String columnName) throws GeneralLeanFtException;
	TableRow<T> findRowWithCellTextInColumn(String text, int columnIndex) throws GeneralLeanFtException;
	TableRow<T> findRowWithCellTextInColumn(String text, String columnName, int startFromRow) throws GeneralLeanFtException;
	TableRow<T> findRowWithCellTextInColumn(String text, int columnIndex, int startFromRow) throws GeneralLeanFtException;
	List<TableRow<T>> findAllRowsWithCellTextInColumn(String text, int columnIndex) throws GeneralLeanFtException;
	List<TableRow<T>> findAllRowsWithCellTextInColumn(String text, String columnName) throws GeneralLeanFtException;
}

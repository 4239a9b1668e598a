/*
 * Provides the DevExpress XtraGrid operations reached from a WinForms Table through getCustomGrid
 * and then getXtraGrid, with getTableTestObject leading back to the plain table. Most actions come
 * in pairs that name the column either by int index or by header String, covering cell activation,
 * selection, grouping, filtering and sorting.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

import org.glassfish.grizzly.utils.Pair;

/**
 * The operations of a DevExpress XtraGrid, on top of its table. Columns are given by index or by
 * header.
 */
public interface XtraGrid
{
	/**
	 * Returns the WinForms Table, whose own cell methods take only int columns.
	 */
	Table getTableTestObject() throws GeneralLeanFtException;

	void activateCell(int row, String columnHeader) throws GeneralLeanFtException;

	void makeCellVisible(int row, String columnHeader) throws GeneralLeanFtException;

	void selectCell(int row, String columnHeader) throws GeneralLeanFtException;

	void activateColumn(int column) throws GeneralLeanFtException;

	void activateColumn(String columnHeader) throws GeneralLeanFtException;

	/**
	 * Returns the same TableCell type as Table.getCell, so cells reached either way share one
	 * interface.
	 */
	TableCell getCell(int row, String columnHeader) throws GeneralLeanFtException;

	TableCell getCell(int row, int column) throws GeneralLeanFtException;

	void groupRows(int column) throws GeneralLeanFtException;

	void groupRows(String columnHeader) throws GeneralLeanFtException;

	void ungroupRows(int column) throws GeneralLeanFtException;

	void ungroupRows(String columnHeader) throws GeneralLeanFtException;

	void selectColumn(int column) throws GeneralLeanFtException;

	void selectColumn(String columnHeader) throws GeneralLeanFtException;

	void setFilter(int column, String filter) throws GeneralLeanFtException;

	void setFilter(String columnHeader, String filter) throws GeneralLeanFtException;

	/**
	 * Shows the view reached by the given (level, view name) steps.
	 */
	void setView(Pair<Integer, String>... viewPath) throws GeneralLeanFtException;

	void sort(int column) throws GeneralLeanFtException;

	void sort(String columnHeader) throws GeneralLeanFtException;

	void sortDescending(int column) throws GeneralLeanFtException;

	void sortDescending(String columnHeader) throws GeneralLeanFtException;

	int getRowCount() throws GeneralLeanFtException;

	int getColumnCount() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WPF table (data grid). Columns are given by index or by header.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "WPF")
public interface Table extends UiObjectBase, TestObject
{
	String getName() throws GeneralLeanFtException;

	void activateCell(int row, int column) throws GeneralLeanFtException;

	void activateCell(int row, String columnHeader) throws GeneralLeanFtException;

	void extendSelect(int row) throws GeneralLeanFtException;

	void extendSelect(int row, int column) throws GeneralLeanFtException;

	void extendSelect(int row, String columnHeader) throws GeneralLeanFtException;

	void selectCell(int row, int column) throws GeneralLeanFtException;

	void selectCell(int row, String columnHeader) throws GeneralLeanFtException;

	void selectColumn(int column) throws GeneralLeanFtException;

	void selectColumn(String columnHeader) throws GeneralLeanFtException;

	void selectRow(int row) throws GeneralLeanFtException;

	List<TableRow> getRows() throws GeneralLeanFtException;

	int getRowCount() throws GeneralLeanFtException;

	int getColumnCount() throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a cell outside the table fails only when it is used.
	 */
	TableCell getCell(int row, int column);
}

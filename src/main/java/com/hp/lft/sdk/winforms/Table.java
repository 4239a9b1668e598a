package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms grid.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "WinForms")
public interface Table extends UiObjectBase, TestObject
{
	/**
	 * The kind of grid, as the engine reports it for the objects it returns; UNKNOWN otherwise.
	 */
	GridType getGridType() throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a cell outside the table fails only when it is used.
	 */
	TableCell getCell(int row, int column) throws GeneralLeanFtException;

	void activateCell(int row, int column) throws GeneralLeanFtException;

	void activateRow(int row) throws GeneralLeanFtException;

	void makeCellVisible(int row, int column) throws GeneralLeanFtException;

	void selectCell(int row, int column) throws GeneralLeanFtException;

	void selectRow(int row) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;

	/**
	 * The operations of the third-party grids.
	 */
	CustomGridsProvider getCustomGrid() throws GeneralLeanFtException;
}

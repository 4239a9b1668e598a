/*
 * Adapts the shared table logic in SapGuiTableBase to the SAPGuiTable control type. It supplies
 * createRow, which is how the base class turns row numbers into SapGuiTableRow objects. It also
 * adds package-private cell helpers (getCellLength, clickCell) that SapGuiTableCell calls with its
 * row number and column string. Settings-button and select-all calls go straight to executeMethod,
 * without the event wrapper.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.gui.Table;
import com.hp.lft.sdk.sap.gui.TableCell;
import com.hp.lft.sdk.sap.gui.TableRow;
import com.hp.lft.sdk.sap.gui.TableSelectionMode;

class SapGuiTable extends SapGuiTableBase<TableCell> implements Table {
	
	static final String SapGuiTableTypeName = "SAPGuiTable";

	SapGuiTable(Description identifier) throws GeneralLeanFtException {		
		super(SapGuiTableTypeName, identifier);
	}

	@Override
	public void pressSettingsButton() throws GeneralLeanFtException {
		executeMethod("PressSettingsButton");
	}

	@Override
	public void selectAllColumns() throws GeneralLeanFtException {
		executeMethod("SelectAllColumns");
	}

	/**
	 * Returns the control's own answer for this row index; no range check is made here.
	 */
	@Override
	public boolean isValidRow(int rowIndex) throws GeneralLeanFtException {
		return executeMethod("ValidRow", Boolean.class, rowIndex);
	}

	/**
	 * Both selection-mode getters read a lowercase property name and map the raw string through
	 * TableSelectionModeConvertor.
	 */
	@Override
	public TableSelectionMode getColumnSelectionMode() throws GeneralLeanFtException
	{
		String modeString = getRealObjectProperty("columnselectmode", String.class);
		return TableSelectionModeConvertor.stringToSelectionMode(modeString);
	}

	@Override
	public TableSelectionMode getRowSelectionMode() throws GeneralLeanFtException {		
		String modeString = getRealObjectProperty("rowselectmode", String.class);
		return TableSelectionModeConvertor.stringToSelectionMode(modeString);
	}

	@Override
	protected TableRow<TableCell> createRow(int rowIndex) {
		return new SapGuiTableRow(this, rowIndex);
	}

	/**
	 * Used by SapGuiTableCell.getLength; column is either a name or a "#n" index string.
	 */
	int getCellLength(int rowIndex, String column) throws GeneralLeanFtException {
		return executeMethod("GetCellLength", Integer.class, rowIndex, column);
	}

	void clickCell(int rowIndex, String columnIndexOrName) throws GeneralLeanFtException {
		executeMethod("ClickCell", rowIndex, columnIndexOrName);
	}
}

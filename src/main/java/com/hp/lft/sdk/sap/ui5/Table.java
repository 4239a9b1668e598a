package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.List;

/**
 * A SAPUI5 table. Rows are numbered from 1; a desktop table and a mobile table each have their
 * own extra operations.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Table extends WebElement {

	/**
	 * Gets whether the table is a desktop or a mobile control.
	 * @return The control type, or null when the engine did not tell it.
	 */
	ControlType getControlType();

	/**
	 * Gets the operations of a desktop table.
	 * @return The desktop behavior.
	 */
	DesktopTableBehavior getDesktop();

	/**
	 * Gets the operations of a mobile table.
	 * @return The mobile behavior.
	 */
	MobileTableBehavior getMobile();

	void selectCell(int col, int row) throws GeneralLeanFtException;

	void selectAllRows() throws GeneralLeanFtException;

	void deselectAllRows() throws GeneralLeanFtException;

	/**
	 * Loads more rows.
	 */
	void more() throws GeneralLeanFtException;

	List<TableRow> getVisibleRows() throws GeneralLeanFtException;

	List<TableRow> getSelectedRows() throws GeneralLeanFtException;

	void selectRow(int... rowIndices) throws GeneralLeanFtException;

	void selectRow(TableRow... rows) throws GeneralLeanFtException;

	void deselectRow(int... rowIndices) throws GeneralLeanFtException;

	void deselectRow(TableRow... rows) throws GeneralLeanFtException;

	void deleteRow(int... rowIndices) throws GeneralLeanFtException;

	void deleteRow(TableRow... rows) throws GeneralLeanFtException;

	TableRow getRow(int rowNumber) throws GeneralLeanFtException;

	List<String> getColumnHeaders() throws GeneralLeanFtException;

	/**
	 * Finds the first row with a cell holding the text.
	 * @param text The text.
	 * @return The row, or null when no row matches.
	 */
	TableRow findRowWithCellText(String text) throws GeneralLeanFtException;

	TableRow findRowWithCellText(String text, int startFromRow) throws GeneralLeanFtException;

	TableRow findRowWithCellTextInColumn(String text, int columnNumber) throws GeneralLeanFtException;

	TableRow findRowWithCellTextInColumn(String text, int columnNumber, int startFromRow) throws GeneralLeanFtException;
}

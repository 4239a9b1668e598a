package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A row of a SAPUI5 table.
 */
public interface TableRow {

	/**
	 * Gets the row's cells, one per column.
	 * @return The cells of the row.
	 */
	List<TableCell> getCells() throws GeneralLeanFtException;

	/**
	 * Gets the row's number, counted from 1.
	 * @return The row number.
	 */
	int getRowNumber();
}

package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A row of a SAP GUI table, grid or APO grid. Cells are made on each call, not kept.
 */
public interface TableRow<T extends TableCellBase> {
	/**
	 * One cell per column, the first column being 1.
	 */
	List<T> getCells() throws GeneralLeanFtException;

	T getCell(String columnName);
}

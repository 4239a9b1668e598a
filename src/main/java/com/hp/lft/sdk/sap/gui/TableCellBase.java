package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a SAP GUI table, grid or APO grid, known by its row and column.
 */
public interface TableCellBase {
	String getValue() throws GeneralLeanFtException;
	boolean isEditable() throws GeneralLeanFtException;

	void setValue(String value) throws GeneralLeanFtException;
}

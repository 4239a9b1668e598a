package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a SAP GUI table control.
 */
public interface TableCell extends TableCellBase {
	int getLength() throws GeneralLeanFtException;

	void openPossibleEntries() throws GeneralLeanFtException;
	void click() throws GeneralLeanFtException;
}

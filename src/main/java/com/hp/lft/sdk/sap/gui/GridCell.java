package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a SAP GUI grid view.
 */
public interface GridCell extends TableCellBase {
	void openPossibleEntries() throws GeneralLeanFtException;
	void setCheckBox(boolean state) throws GeneralLeanFtException;
	void click() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A cell of a SAP GUI APO grid.
 */
public interface APOGridCell extends TableCellBase {
	String getFormat() throws GeneralLeanFtException;

	void selectMenuItem(String menuItem) throws GeneralLeanFtException;
}

/*
 * Adds to the shared SAP GUI table members, with TableCell as the cell type, what only a table
 * control offers. That covers its settings button, selecting all columns, a row validity check,
 * and separate row and column selection modes.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI table control. Rows start at 1.
 */
@LeanFtType(TypeName="Table")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Table extends TableBase<TableCell> {
	void pressSettingsButton() throws GeneralLeanFtException;
	void selectAllColumns() throws GeneralLeanFtException;
	/**
	 * Lets a test check a row index before passing it to the row methods inherited from TableBase.
	 */
	boolean isValidRow(int rowIndex) throws GeneralLeanFtException;
	TableSelectionMode getColumnSelectionMode() throws GeneralLeanFtException;
	TableSelectionMode getRowSelectionMode() throws GeneralLeanFtException;
}

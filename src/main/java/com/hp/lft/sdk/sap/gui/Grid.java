/*
 * Adds to the shared SAP GUI table members, with GridCell as the cell type, what only a grid view
 * offers here. That covers activating whole rows or columns, the first visible row, pressing
 * Enter, choosing menu items by id, and reading the selection mode.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI grid view. Rows start at 1.
 */
@LeanFtType(TypeName="Grid")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Grid extends TableBase<GridCell> {
	TableRow<GridCell> getFirstVisibleRow() throws GeneralLeanFtException;
	void activateColumn(String column) throws GeneralLeanFtException;
	void activateColumn(int columnIndex) throws GeneralLeanFtException;
	void activateRow(int rowIndex) throws GeneralLeanFtException;
	void clearSelection() throws GeneralLeanFtException;
	void pressEnter() throws GeneralLeanFtException;
	void selectMenuItemById(String menuItemId) throws GeneralLeanFtException;
	/**
	 * The result is one of the four GridSelectionMode constants.
	 */
	GridSelectionMode getSelectionMode() throws GeneralLeanFtException;
}

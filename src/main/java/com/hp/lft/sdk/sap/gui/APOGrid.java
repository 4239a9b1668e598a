/*
 * Extends the shared SAP GUI table members with APOGridCell as the cell type. It adds clearing the
 * whole selection, deselecting single cells, and choosing from a column's menu.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI APO grid. Rows start at 1.
 */
@LeanFtType(TypeName="APOGrid")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface APOGrid extends TableBase<APOGridCell> {
	void clearSelection() throws GeneralLeanFtException;
	/**
	 * The row is 1-based. The column is given by name or by index, the same pair of forms that
	 * selectCell takes.
	 */
	void deselectCell(int row, String column) throws GeneralLeanFtException;
	void deselectCell(int row, int columnIndex) throws GeneralLeanFtException;
	void selectColumnMenuItem(String column, String menuItemPath) throws GeneralLeanFtException;
	void selectColumnMenuItem(int columnIndex, String menuItemPath) throws GeneralLeanFtException;
}

/*
 * Row of a plain grid that gives the shared row base grid cells for its columns.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.sap.gui.GridCell;

class SapGuiGridRow extends SapGuiTableRowBase<GridCell, SapGuiGrid> {

	SapGuiGridRow(SapGuiGrid owner, int rowIndex) {
		super(owner, rowIndex);
	}

	@Override
	GridCell createCell(Object columnIdentifier) {
		// Each cell gets the owner grid, this row's index and the given column identifier.
		return new SapGuiGridCell(ownerTable, rowIndex, columnIdentifier);
	}
}

/*
 * Row of an APO grid that gives the shared row base APO grid cells for its columns.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.sap.gui.APOGridCell;

class SapGuiAPOGridRow extends SapGuiTableRowBase<APOGridCell, SapGuiAPOGrid> {

	SapGuiAPOGridRow(SapGuiAPOGrid owner, int rowIndex) {
		super(owner, rowIndex);
	}

	@Override
	APOGridCell createCell(Object columnIdentifier) {
		// Each cell gets the owner grid, this row's index and the given column identifier.
		return new SapGuiAPOGridCell(ownerTable, rowIndex, columnIdentifier);
	}
}

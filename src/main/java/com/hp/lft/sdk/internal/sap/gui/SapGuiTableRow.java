/*
 * Row type for SAPGuiTable that creates SapGuiTableCell objects sharing the row's owner and
 * number.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.sap.gui.TableCell;

class SapGuiTableRow extends SapGuiTableRowBase<TableCell, SapGuiTable> {

	SapGuiTableRow(SapGuiTable owner, int rowIndex) {
		super(owner, rowIndex);
	}

	@Override
	TableCell createCell(Object columnIdentifier) {
		return new SapGuiTableCell(ownerTable, rowIndex, columnIdentifier);
	}
}

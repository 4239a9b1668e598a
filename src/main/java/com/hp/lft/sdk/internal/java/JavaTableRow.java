/*
 * Stands for one row of a JavaTable by its index and builds the row's cells on demand, one per
 * column, each pointing back at the same table. Two rows are equal when they have the same index
 * and the very same table object.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class JavaTableRow implements TableRow {

	private int rowIndex;
	private JavaTable ownerTable;

	JavaTableRow(JavaTable ownerTable, int rowIndex) {
		this.rowIndex = rowIndex;
		this.ownerTable = ownerTable;
	}
	
	@Override
	public List<TableCell> getCells() throws GeneralLeanFtException {

		//create cells
		int columnCount = ownerTable.getColumnsCount();
		// Cells are rebuilt on each call from the column count read at that moment; a count of 0
		// yields an empty list.
		TableCell[] cells = new TableCell[columnCount];
		for (int i = 0; i < columnCount; i++) {
			cells[i] = createCell(i);
		}
		
		return Collections.unmodifiableList(Arrays.asList(cells));
	}

	private TableCell createCell(int columnIndex) {
		return new JavaTableCell(ownerTable, rowIndex, columnIndex);
	}

	@Override
	public boolean equals(Object object) {
		if(!(object instanceof JavaTableRow)) {
			return false;
		}
		
		JavaTableRow tableRowCompareTo = (JavaTableRow)object;
		return (this.rowIndex == tableRowCompareTo.rowIndex) && (this.ownerTable == tableRowCompareTo.ownerTable);
	}

	@Override
	public int hashCode() {
		// Consistent with equals, which compares tables by reference. For example, row 2 hashes to
		// 62 plus the table's identity hash, so equal rows always hash alike.
		return 31 * rowIndex + System.identityHashCode(ownerTable);
	}

	int getRowIndex() {
		return this.rowIndex;
	}	
}

/*
 * Builds the cells of one table row on demand, asking a subclass through createCell for each cell
 * by a column identifier that is either a numeric position or a column name.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.gui.TableCellBase;
import com.hp.lft.sdk.sap.gui.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class SapGuiTableRowBase<T extends TableCellBase,T2 extends SapGuiTableBase<T>> implements TableRow<T>{

	protected final T2 ownerTable;
	protected final int rowIndex;
	
	SapGuiTableRowBase(T2 ownerTable, int rowIndex) {
		this.rowIndex = rowIndex;
		this.ownerTable = ownerTable;
	}
	
	
	@Override
	public List<T> getCells() throws GeneralLeanFtException {
		int columnCount = this.ownerTable.getColumnCount();
		List<T> cells = new ArrayList<T>(columnCount);
		for(int columnIndex = 0;columnIndex < columnCount; columnIndex++){
			// Positions 0..count-1 are shifted by getMinimumCellIndex, so a three-column table
			// yields createCell(1), createCell(2), createCell(3); zero columns give an empty,
			// unmodifiable list.
			cells.add(createCell(columnIndex + getMinimumCellIndex()));
		}
		return Collections.unmodifiableList(cells); 
	}


	protected int getMinimumCellIndex() {
		return 1;
	}
	
	abstract T createCell(Object columnId);


	@Override
	public T getCell(String columnName) {
		// The column name itself is the identifier, which is why createCell accepts Object rather
		// than an int.
		return createCell(columnName);
	}
}

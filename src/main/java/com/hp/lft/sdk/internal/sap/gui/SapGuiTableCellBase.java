/*
 * Stores a cell's row number and column identifier and builds the operation wrapper tying the cell
 * to its owning table. It also turns the identifier into the string form the control expects.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.gui.TableCellBase;

abstract class SapGuiTableCellBase<T extends TestObject> implements TableCellBase {
	
	protected final int RowNumber;
	private final Object columnIdentifier;
	protected final TestObjectOperationWrapper operationWrapper;
	
	SapGuiTableCellBase(T ownerTable, int rowNumber, Object columnIdentifier) {
		RowNumber = rowNumber;
		this.columnIdentifier = columnIdentifier;		
		
		operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
	}

	/**
	 * A String identifier is returned as is, and an Integer becomes "#n", so 5 becomes "#5". Any
	 * other type throws, but only when this is called, not at construction.
	 */
	protected String getColumnString() throws GeneralLeanFtException {

		if (columnIdentifier instanceof String) {
			return columnIdentifier.toString();
		}
		else if (columnIdentifier instanceof Integer) {
			return String.format("#%d", columnIdentifier);
		}
		throw new GeneralLeanFtException("unsupported identifier type");
	}
}

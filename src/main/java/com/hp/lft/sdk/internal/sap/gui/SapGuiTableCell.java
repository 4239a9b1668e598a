/*
 * Represents one cell of an SAPGuiTable, addressed by a row number and a column string from
 * SapGuiTableCellBase. Reads (value, editable, length) call the owning table's package-private
 * helpers directly. Writes and clicks wrap those helpers in an LftAction run through the
 * operationWrapper built by the base class.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.TableCell;

class SapGuiTableCell extends SapGuiTableCellBase<SapGuiTable> implements TableCell {
	
	/**
	 * Holds the same owner as the base class, but typed as SapGuiTable so the package-private cell
	 * helpers are reachable.
	 */
	SapGuiTable ownerTable;

	SapGuiTableCell(SapGuiTable owner, int rowIndex, Object columnIdentifier) {
		
		super(owner, rowIndex, columnIdentifier);		
		ownerTable = owner;
	}
	
	@Override
	public String getValue() throws GeneralLeanFtException {
		return ownerTable.getCellData(RowNumber, getColumnString());
	}
	
	@Override
	public boolean isEditable() throws GeneralLeanFtException {
		return ownerTable.isCellEditable(RowNumber, getColumnString());
	}
	
	/**
	 * The value is captured by the action and also given to the wrapper as the operation's
	 * argument. The cell text is then set by the table's setCellData.
	 */
	@Override
	public void setValue(final String value) throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException
			{
				ownerTable.setCellData(RowNumber, getColumnString(), value);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, value);
	}
	
	@Override
	public int getLength() throws GeneralLeanFtException {
		return ownerTable.getCellLength(RowNumber, getColumnString());
	}
	
	@Override
	public void openPossibleEntries() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
		public void invoke() throws GeneralLeanFtException
			{
				ownerTable.openPossibleEntries(RowNumber, getColumnString());
			}
		};
		operationWrapper.executeWithEvents(action, null, null);		
	}
	
	/**
	 * Clicks through the owning table's ClickCell call. getColumnString is evaluated when the
	 * action runs, so an unsupported column type fails there.
	 */
	@Override
	public void click() throws GeneralLeanFtException {		
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException
			{
				ownerTable.clickCell(RowNumber, getColumnString());
			}
		};		
		operationWrapper.executeWithEvents(action, null, null);
	}
}

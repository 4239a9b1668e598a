/*
 * Represents one cell of a SAP grid, identified by row number and column. The base class stores
 * the owner, row and column. Reads go directly to the owner grid. Writes and clicks are wrapped in
 * LftAction and run through operationWrapper.executeWithEvents, each time with the cell's row and
 * column string.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.GridCell;

class SapGuiGridCell extends SapGuiTableCellBase<SapGuiGrid> implements GridCell {

    /**
     * Kept as SapGuiGrid so that the grid's package-private clickCell and setCheckBox can be
     * reached.
     */
    SapGuiGrid ownerGrid;

	SapGuiGridCell(SapGuiGrid owner, int rowIndex, Object columnIdentifier)
	{
		super(owner, rowIndex, columnIdentifier);
		ownerGrid = owner;
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		// The column identifier is turned into the grid's string form by getColumnString before
		// every call, together with RowNumber.
		return ownerGrid.getCellData(RowNumber, getColumnString());
	}

	@Override
	public boolean isEditable() throws GeneralLeanFtException {
		return ownerGrid.isCellEditable(RowNumber, getColumnString());
	}

	@Override
	public void setValue(final String value) throws GeneralLeanFtException {
				
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerGrid.setCellData(RowNumber, getColumnString(), value);						
			}};
			
		// The new value is also passed to the wrapper as the action's argument.
		operationWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public void openPossibleEntries() throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerGrid.openPossibleEntries(RowNumber, getColumnString());						
			}};
						
		operationWrapper.executeWithEvents(action, null, null);		
	}

	@Override
	public void setCheckBox(final boolean state) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException{
				// The grid turns the flag into a word: true sends "ON" and false sends "OFF" to
				// SetCheckBox.
				ownerGrid.setCheckBox(RowNumber, getColumnString(), state);						
			}};
						
		operationWrapper.executeWithEvents(action, null, null, state);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException{
				ownerGrid.clickCell(RowNumber, getColumnString());						
			}};
						
		operationWrapper.executeWithEvents(action, null, null);
	}

}

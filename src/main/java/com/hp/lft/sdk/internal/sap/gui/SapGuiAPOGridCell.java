package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.APOGridCell;

/**
 * Describes a single cell of an APO grid.
 */
class SapGuiAPOGridCell extends SapGuiTableCellBase<SapGuiAPOGrid> implements APOGridCell {

    /**
     * This is the same object passed to the base constructor. Every cell read and write below goes
     * through it.
     */
    SapGuiAPOGrid ownerAPOGrid;
    
    SapGuiAPOGridCell(SapGuiAPOGrid owner, int rowAbsoluteIndex, Object columnIdentifier){
        super(owner,rowAbsoluteIndex, columnIdentifier);
        ownerAPOGrid = owner;
    }

    /**
     * Gets the value of the APO grid cell.
     *
     * @return Current value of the APO grid cell.
     */
    @Override
    public String getValue() throws GeneralLeanFtException{
        // Cell reads delegate to the grid, using the row number and the column as a string.
        return ownerAPOGrid.getCellData(RowNumber,getColumnString());
    }

    /**
     * Gets an indication of whether the element is editable or not.
     *
     * @return True if the element editable, False otherwise.
     */
    @Override
    public boolean isEditable() throws GeneralLeanFtException {
        return ownerAPOGrid.isCellEditable(RowNumber, getColumnString());
    }

    /**
     * Sets a new value of APO grid cell.
     *
     * @param value the new value
     */
    @Override
    public void setValue(final String value) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The write runs only when the wrapper invokes the action. Only the new value is
                // reported to the events.
                ownerAPOGrid.setCellData(RowNumber, getColumnString(), value);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, value);
    }

    /**
     * Gets specific format of the cell.
     *
     * @return The format of the cell.
     */
    @Override
    public String getFormat() throws GeneralLeanFtException {
        // Format reads are not wrapped, like the other getters.
        return ownerAPOGrid.getCellFormat(RowNumber, getColumnString());
    }

    /**
     * Performs the specific the context menu operation on the cell.
     *
     * @param menuItem The menu item path.
     */
    @Override
    public void selectMenuItem(final String menuItem) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The grid's selectCellMenuItem raises no events itself, so this wrapper is the
                // only place events are raised for a cell menu selection.
                ownerAPOGrid.selectCellMenuItem(RowNumber, getColumnString(), menuItem);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, menuItem);
    }
}

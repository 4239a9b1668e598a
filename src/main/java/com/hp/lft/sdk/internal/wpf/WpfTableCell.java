/*
 * A handle on one table cell that stores the owning WpfTable and the row and column identifiers.
 * Every getter forwards both identifiers to the matching owner method. setValue wraps the write in
 * an action and runs it through a wrapper built for this cell and its table.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.wpf.TableCell;

class WpfTableCell implements TableCell {

    protected WpfTable owner;
    protected Object rowIdentifier;
    protected Object columnIdentifier;
    /**
     * Built once in the constructor from this cell and its owner table, so each cell handle
     * carries its own wrapper.
     */
    private TestObjectOperationWrapper operationWrapper;

    WpfTableCell(WpfTable owner, Object rowIdentifier, Object columnIdentifier) {
        this.owner = owner;
        this.rowIdentifier = rowIdentifier;
        this.columnIdentifier = columnIdentifier;
        operationWrapper = new TestObjectOperationWrapper(this, owner);
    }

    @Override
    public int getX() throws GeneralLeanFtException {
        return owner.getCellX(rowIdentifier, columnIdentifier);
    }

    @Override
    public int getY() throws GeneralLeanFtException {
        return owner.getCellY(rowIdentifier, columnIdentifier);
    }

    @Override
    public int getHeight() throws GeneralLeanFtException {
        return owner.getCellHeight(rowIdentifier, columnIdentifier);
    }

    @Override
    public int getWidth() throws GeneralLeanFtException {
        return owner.getCellWidth(rowIdentifier, columnIdentifier);
    }

    @Override
    public Object getValue() throws GeneralLeanFtException {
        return owner.getCellValue(rowIdentifier, columnIdentifier);
    }

    @Override
    public String getColumnName() throws GeneralLeanFtException {
        return owner.getCellColumnName(rowIdentifier, columnIdentifier);
    }

    @Override
    public void setValue(Object value) throws GeneralLeanFtException {
        // The value is captured as param1 and passed to the owner's SetCellData call inside
        // invoke; the same value is also given to executeWithEvents.
        LftAction action = new ActionHelper1Param<Object>(value) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                owner.setCellValue(rowIdentifier, columnIdentifier, param1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, value);
    }

}

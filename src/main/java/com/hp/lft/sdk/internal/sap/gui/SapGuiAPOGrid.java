/*
 * Wraps an APO grid test object on top of the shared SAP table base. Each public action captures
 * one named grid method and its arguments in an LftAction, then runs it through
 * operationExecutionWrapper.executeWithEvents, which also receives the caller's arguments.
 * getCellFormat and selectCellMenuItem call executeMethod directly and are called by
 * SapGuiAPOGridCell. Rows come from createRow and are bound to this grid.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.APOGrid;
import com.hp.lft.sdk.sap.gui.APOGridCell;
import com.hp.lft.sdk.sap.gui.TableRow;

/**
 * Describes the object for the APO grid GUI element.
 * The APO grid element inherit the SAP table method and property and exposes specific APO member.
 */
class SapGuiAPOGrid extends SapGuiTableBase<APOGridCell> implements APOGrid {

    /**
     * Type name handed to the base constructor to identify the control kind.
     */
    static final String SapGuiAPOGridTypeName = "SapGuiAPOGrid";

    SapGuiAPOGrid(final Description identifier) throws GeneralLeanFtException {
        super(SapGuiAPOGridTypeName, identifier);
    }

    @Override
    public void clearSelection() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ClearSelection");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void deselectCell(final int row, final String column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("DeselectCell", row, column);
            }
        };
        // The row and column are captured by the action and also passed to the wrapper after the
        // two nulls.
        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void deselectCell(final int row, final int columnIndex) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The index overloads send the column as "#n" text, so columnIndex 3 becomes "#3".
                // The wrapper still gets the raw int.
                executeMethod("DeselectCell", row, String.format("#%d", columnIndex));
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnIndex);
    }

    @Override
    public void selectColumnMenuItem(final String column, final String menuItemPath) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumnMenuItem", column, menuItemPath);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, column, menuItemPath);
    }

    @Override
    public void selectColumnMenuItem(final int columnIndex, final String menuItemPath) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The same "#n" form is used here, so both selectColumnMenuItem overloads reach
                // one grid method with a string column.
                executeMethod("SelectColumnMenuItem", String.format("#%d", columnIndex), menuItemPath);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, columnIndex, menuItemPath);
    }

    @Override
    protected TableRow<APOGridCell> createRow(int rowIndex) {
        // Supplies the row type the base class builds for a given index, holding this grid as its
        // owner.
        return new SapGuiAPOGridRow(this, rowIndex);
    }

    /**
     * SapGuiAPOGridCell.getFormat calls this with its row number and column string. It runs
     * without the events wrapper and returns the grid's String result.
     */
    public String getCellFormat(int rowIndex, String column) throws GeneralLeanFtException {
        return executeMethod("GetCellFormat", String.class, rowIndex, column);
    }

    /**
     * The cell calls this from inside its own LftAction, so the event wrapping is done by the cell
     * and not here.
     */
    public void selectCellMenuItem(int rowIndex, String column, String menuItem) throws GeneralLeanFtException {
        executeMethod("SelectCellMenuItem", rowIndex, column, menuItem);
    }

}

package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Grid;
import com.hp.lft.sdk.sap.gui.GridCell;
import com.hp.lft.sdk.sap.gui.GridSelectionMode;
import com.hp.lft.sdk.sap.gui.TableRow;

/**
 * Implementation of the SAP grid test object
 */
class SapGuiGrid extends SapGuiTableBase<GridCell> implements Grid {

    final static String SapGuiGridTypeName = "SAPGuiGrid";

    /**
     * Description-based constructor
     *
     * @param identifier The identifier object
     * @throws GeneralLeanFtException
     */
    SapGuiGrid(Description identifier) throws GeneralLeanFtException {
        super(SapGuiGridTypeName, identifier);
    }

    @Override
    protected TableRow<GridCell> createRow(int rowIndex) {
        // Each call returns a new row bound to this grid and index. Rows are not cached here.
        return new SapGuiGridRow(this, rowIndex);
    }

    @Override
    public TableRow<GridCell> getFirstVisibleRow() throws GeneralLeanFtException {
        // FirstVisibleRow is read again on every call, so the row reflects the grid at call time.
        int rowIndex = getRealObjectProperty("FirstVisibleRow", Integer.class);
        return createRow(rowIndex);
    }

    /**
     * Clicks the cell at the specified row and column.
     */
    void clickCell(int rowIndex, String column) throws GeneralLeanFtException {
        // clickCell and setCheckBox run directly, without events. SapGuiGridCell wraps its calls
        // to them in its own event-wrapped action.
        executeMethod("ClickCell", rowIndex, column);
    }

    /**
     * Sets the state of a checkbox in the cell at the specified row and column.
     */
    void setCheckBox(int rowIndex, String column, boolean state) throws GeneralLeanFtException {
        // The boolean is sent as the string "ON" or "OFF".
        executeMethod("SetCheckBox", rowIndex, column, state ? "ON" : "OFF");
    }

    /**
     * Selects the column by specifying its column name.
     */
    @Override
    public void activateColumn(String column) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // column and columnIndex are captured by anonymous classes, so they must stay
                // effectively final.
                executeMethod("ActivateColumn", column);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, column);
    }

    /**
     * Selects the column by specifying the column's number.
     */
    @Override
    public void activateColumn(int columnIndex) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // A column number is sent in the same call as a column name, prefixed with "#":
                // index 3 becomes "#3".
                executeMethod("ActivateColumn", String.format("#%d", columnIndex));
            }
        };

        // The events receive the raw int, not the "#" string.
        operationExecutionWrapper.executeWithEvents(action, null, null, columnIndex);
    }

    /**
     * Selects the row by specifying the row's number.
     */
    @Override
    public void activateRow(int rowIndex) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateRow", rowIndex);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, rowIndex);
    }

    /**
     * Clears the selection.
     */
    @Override
    public void clearSelection() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ClearSelection");
            }
        };

        // No event parameters are passed because ClearSelection takes none.
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * This method is used to simulate the ENTER key (Return) on the keyboard.
     */
    @Override
    public void pressEnter() throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("PressEnter");
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Selects a menu item by its identifier.
     */
    @Override
    public void selectMenuItemById(final String menuItemId) throws GeneralLeanFtException {
        LftAction action = new LftAction() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectMenuItemById", menuItemId);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, menuItemId);
    }

    /**
     * Gets the grid's selection mode.
     */
    @Override
    public GridSelectionMode getSelectionMode() throws GeneralLeanFtException {
        String modeString = getRealObjectProperty("SelectionMode", String.class);

        // The raw SelectionMode string is converted to the enum by GridSelectionModeConvertor.
        return GridSelectionModeConvertor.stringToGridSelectionMode(modeString);
    }

}

/*
 * Drives a WPF table test object. Operations such as activating, selecting and extend-selecting
 * cells, rows and columns each wrap a single executeMethod call in an action, which is handed with
 * the same arguments to the inherited operation wrapper. Row and column counts and per-cell
 * properties are read by direct method calls. The WpfTableRow and WpfTableCell objects it creates
 * hold only a back-reference and identifiers, and they call the package-private cell methods here
 * for every read and write.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTable extends WpfUiObjectBase implements Table {

    static final String TableTypeName = "WpfTable";

    WpfTable(Description identifier) throws GeneralLeanFtException {
        super(TableTypeName, identifier);
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("name", String.class);
    }

    /**
     * A column can be given by index or, in the next overload, by header text. Both forms pass
     * through to the same ActivateCell method, which receives an Integer or a String accordingly.
     */
    @Override
    public void activateCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateCell", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ActivateCell", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    /**
     * With one argument, ExtendSelect receives only the row. The overloads below add a column
     * index or header, so the underlying method is called with one or two parameters.
     */
    @Override
    public void extendSelect(final int row) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(row) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ExtendSelect", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row);
    }

    @Override
    public void extendSelect(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ExtendSelect", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void extendSelect(final int row, final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("ExtendSelect", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void selectCell(final int row, final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, Integer>(row, column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCell", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
    }

    @Override
    public void selectCell(final int row, final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectCell", param1, param2);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    /**
     * The index and header overloads differ only in the boxed type of param1 passed to
     * SelectColumn.
     */
    @Override
    public void selectColumn(final int column) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(column) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumn", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void selectColumn(final String columnHeader) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(columnHeader) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectColumn", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void selectRow(final int row) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(row) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SelectRow", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, row);
    }

    @Override
    public List<TableRow> getRows() throws GeneralLeanFtException {
        // The row count is read once per call. For a table with 3 rows, this yields handles for
        // indices 0, 1 and 2, and rows added later are not in the returned list.
        int rowCount = getRowCount();
        TableRow[] rows = new TableRow[rowCount];
        for (int i = 0; i < rowCount; i++) {
            // Each row stores only this table and its index; no cell data is fetched here.
            rows[i] = new WpfTableRow(this, i);
        }
        return Collections.unmodifiableList(Arrays.asList(rows));
    }

    /**
     * getRows calls this on every run, so each call asks the live object for the count.
     */
    public int getRowCount() throws GeneralLeanFtException {
        // RowCount is called as a method with no arguments. The Integer result is unboxed, so a null
        // result would throw NullPointerException.
        return executeMethod("RowCount", Integer.class, new Object[0]);
    }

    /**
     * Like getRowCount, this is invoked as a no-argument method whose Integer result is unboxed.
     * WpfTableRow.getCells calls it on every invocation.
     */
    public int getColumnCount() throws GeneralLeanFtException {
        return executeMethod("ColumnCount", Integer.class, new Object[0]);
    }

    /**
     * The four geometry getters differ only in the property name sent as the third GetCellProperty
     * argument. Identifiers are Objects, so Integer indices, as WpfTableRow and getCell supply, or
     * other values pass through unchanged.
     */
    int getCellX(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", Integer.class, new Object[] { rowIdentifier, columnIdentifier,
                "x" });
    }

    int getCellY(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", Integer.class, new Object[] { rowIdentifier, columnIdentifier,
                "y" });

    }

    int getCellHeight(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", Integer.class, new Object[] { rowIdentifier, columnIdentifier,
                "height" });

    }

    int getCellWidth(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", Integer.class, new Object[] { rowIdentifier, columnIdentifier,
                "width" });

    }

    /**
     * The value is requested as Object, so it is returned without unboxing, in whatever type the
     * call yields.
     */
    Object getCellValue(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", Object.class, new Object[] { rowIdentifier, columnIdentifier, "value" });
    }

    public String getCellColumnName(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException {
        return executeMethod("GetCellProperty", String.class, new Object[] { rowIdentifier, columnIdentifier,
                "colname" });
    }

    /**
     * Unlike the public actions above, this calls SetCellData directly, without the event wrapper.
     * WpfTableCell.setValue adds that wrapping through its own operation wrapper.
     */
    void setCellValue(Object rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException {

        executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);

    }

    /**
     * No range check happens here. The indices are boxed into Integer identifiers and are used
     * only when a getter or setValue runs.
     */
    public TableCell getCell(int row, int column) {
        return new WpfTableCell(this, row, column);
    }
}

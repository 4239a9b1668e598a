/*
 * Exposes grid-specific operations on top of a WinForms table object: it activates, selects,
 * groups, filters, sorts and re-views cells and columns, and otherwise reads from or delegates to
 * the owning table. Each operation that changes the grid builds a small action object that holds
 * its arguments and, when invoked, sends one named native method through the owner's
 * tableExecuteMethod. The action and the same arguments are then handed to a single operation
 * wrapper, which was built from this object and the owner. Cell lookups, row and column counts and
 * the table itself come straight from the owner without the wrapper.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.XtraGrid;

import java.util.ArrayList;
import java.util.List;

import org.glassfish.grizzly.utils.Pair;

/**
 * Most columns can be named either by index or by header text, so most operations come as an int
 * overload and a String overload that send the same native method name with a different first
 * argument type.
 */
class XtraGridBehavior implements XtraGrid {
    /**
     * Every native call and every delegated query goes through this one table, so it must be set
     * before any method is used.
     */
    private WinFormsTable ownerTable;
    /**
     * Package-visible and created once per behaviour, so all operations of this grid share one
     * wrapper bound to the same owner.
     */
    TestObjectOperationWrapper operationWrapper;

    XtraGridBehavior(WinFormsTable ownerTable){
        this.ownerTable = ownerTable;
        // Runs after the owner is stored, so the wrapper is given the same table that the actions
        // later call through.
        operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
    }

    @Override
    public Table getTableTestObject() throws GeneralLeanFtException {
        return this.ownerTable;
    }

    @Override
    public void activateCell(int row, String columnHeader) throws GeneralLeanFtException {
        // The two values are held in the action's param1 and param2 and read only when invoke
        // runs, not when the action is built.
        final LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("ActivateCell", param1, param2);
            }
        };
        // The wrapper receives both the action and the raw row and header values, in the same
        // order the native call receives them.
        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void makeCellVisible(int row, String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("MakeCellVisible", param1, param2);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void activateColumn(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("ActivateColumn", param1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void activateColumn(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("ActivateColumn", param1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public TableCell getCell(int row, String columnHeader) throws GeneralLeanFtException {
        // Builds a new cell object on every call instead of asking the owner, so two calls with
        // the same row and header return distinct objects.
        return new WinFormsTableCell(ownerTable, row, columnHeader);
    }

    @Override
    public TableCell getCell(int row, int column) throws GeneralLeanFtException {
        // Numeric coordinates are left entirely to the owner table's own cell lookup.
        return ownerTable.getCell(row, column);
    }

    @Override
    public void groupRows(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The trailing 1 is the flag that makes GroupBy group; ungroupRows sends the same
                // method with 0.
                ownerTable.tableExecuteMethod("GroupBy", param1, 1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void groupRows(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Same GroupBy call as the int overload, with the header text as the column key.
                ownerTable.tableExecuteMethod("GroupBy", param1, 1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);

    }

    @Override
    public void ungroupRows(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The trailing 0 asks the same GroupBy method to remove the grouping rather than
                // calling a separate native method.
                ownerTable.tableExecuteMethod("GroupBy", param1, 0);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);

    }

    @Override
    public void ungroupRows(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("GroupBy", param1, 0);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);

    }

    @Override
    public void selectCell(int row, String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SelectCell", param1, param2);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, row, columnHeader);
    }

    @Override
    public void selectColumn(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SelectColumn", param1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void selectColumn(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("SelectColumn", param1);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void setFilter(int column, String filter) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper2Params<Integer, String>(column, filter){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The filter string is passed to SetFilter unchanged, with the column index as the
                // first argument.
                ownerTable.tableExecuteMethod("SetFilter", param1, param2);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column, filter);
    }

    @Override
    public void setFilter(String columnHeader, String filter) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper2Params<String, String>(columnHeader, filter){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Only the column key type differs from the int overload; the filter text is
                // forwarded as given.
                ownerTable.tableExecuteMethod("SetFilter", param1, param2);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader, filter);
    }

    @Override
    public void setView(Pair<Integer, String>... viewPath) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Pair<Integer,String>[]>(viewPath){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Stays empty when no pairs are given, so SetView is then sent an empty string
                // rather than being skipped.
                String view = "";
                List<String> strList = new ArrayList<String>();
                // A null viewPath array makes this loop throw NullPointerException inside the
                // action.
                for(Pair<Integer, String> pair : param1) {
                    // Each pair becomes its number, a space, its text and a semicolon; for
                    // example, pairs (0, "Main") and (2, "Detail") become "0 Main;" and "2
                    // Detail;", which join with a space into "0 Main; 2 Detail;".
                    strList.add(pair.getFirst() + " " + pair.getSecond() + ";");
                }

                // The join is done only when there is at least one entry, so an empty path keeps
                // the empty string set above.
                if(strList.size() > 0) {
                    view = StringUtils.join(" ", strList);
                }
                // The whole view path is sent as one string argument, not as separate pairs.
                ownerTable.tableExecuteMethod("SetView", view);
            }
        };
        // The cast makes each pair a separate varargs argument for the wrapper, instead of passing
        // the array as one object.
        operationWrapper.executeWithEvents(action, null, null, (Object[])viewPath);
    }

    @Override
    public void sort(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Plain sort always sends the owner's ascending constant; sortDescending below
                // sends the descending one to the same Sort method.
                ownerTable.tableExecuteMethod("Sort", param1, WinFormsTable.AscendingOrder);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void sort(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("Sort", param1, WinFormsTable.AscendingOrder);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public void sortDescending(int column) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<Integer>(column){
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Same Sort method as sort(int), with only the order constant changed.
                ownerTable.tableExecuteMethod("Sort", param1, WinFormsTable.DescendingOrder);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, column);
    }

    @Override
    public void sortDescending(String columnHeader) throws GeneralLeanFtException {
        final LftAction action = new ActionHelper1Param<String>(columnHeader){
            @Override
            public void invoke() throws GeneralLeanFtException {
                ownerTable.tableExecuteMethod("Sort", param1, WinFormsTable.DescendingOrder);
            }
        };
        operationWrapper.executeWithEvents(action, null, null, columnHeader);
    }

    @Override
    public int getRowCount() throws GeneralLeanFtException {
        // Counts are read from the owner table directly, without going through the operation
        // wrapper.
        return ownerTable.getRowCount();
    }

    @Override
    public int getColumnCount() throws GeneralLeanFtException {
        return ownerTable.getColumnCount();
    }
}

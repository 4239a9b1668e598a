/*
 * Represents one table row by its owner table and a 1-based row number. The cells are built on
 * demand from the owner's current column count.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.ui5.TableCell;
import com.hp.lft.sdk.sap.ui5.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SapUITableRow implements TableRow {
    private SapUITable ownerTable;
    private int rowNumber;

    SapUITableRow(SapUITable ownerTable, int rowIdx) {
        this.ownerTable = ownerTable;
        // The constructor takes a 0-based index and stores it as a 1-based number, so index 0
        // becomes row 1. Native methods receive this number.
        this.rowNumber = rowIdx+1;
    }

    @Override
    public List<TableCell> getCells() throws GeneralLeanFtException {
        // The column count is queried on each call. A count of zero gives an empty list, and each
        // cell gets a 0-based column index.
        int colsCount = (getOwnerTable()).getColumnCount();
        List<TableCell> cols = new ArrayList<TableCell>(colsCount);
        for (int colIdx = 0; colIdx < colsCount; colIdx++){
            cols.add(new SapUITableCell(this, colIdx));
        }

        return Collections.unmodifiableList(cols);
    }

    @Override
    public int getRowNumber() {
        return rowNumber;
    }

    SapUITable getOwnerTable() {
        return ownerTable;
    }
}

/*
 * A row handle made of its table and zero-based index, as WpfTable.getRows assigns them. It builds
 * its cells on request and compares by table identity and index.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTableRow implements TableRow {
    private int rowIndex;
    private WpfTable ownerTable;

    WpfTableRow(WpfTable ownerTable, int rowIndex) {
        this.rowIndex = rowIndex;
        this.ownerTable = ownerTable;
    }

    @Override
    public List<TableCell> getCells() throws GeneralLeanFtException {

        // The column count is queried on every call, and each cell gets Integer identifiers for
        // this row and for column i.
        int columnCount = ownerTable.getColumnCount();
        TableCell[] cells = new TableCell[columnCount];
        for (int i = 0; i < columnCount; i++) {
            cells[i] = createCell(i);
        }
        return Collections.unmodifiableList(Arrays.asList(cells));
    }

    private TableCell createCell(int columnIndex) {
        return new WpfTableCell(ownerTable, rowIndex, columnIndex);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof WpfTableRow)) {
            return false;
        }
        WpfTableRow tableRowCompareTo = (WpfTableRow) object;
        // Tables are compared by reference, so two handles are equal only for the same WpfTable
        // instance. hashCode matches this through identityHashCode; for example, row 2 hashes to
        // 31 * identityHash + 2.
        return (rowIndex == tableRowCompareTo.rowIndex && ownerTable == tableRowCompareTo.ownerTable);
    }

    @Override
    public int hashCode() {
        return 31 * System.identityHashCode(ownerTable) + rowIndex;
    }
}

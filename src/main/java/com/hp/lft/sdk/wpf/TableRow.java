package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A row of a WPF table.
 */
public interface TableRow
{
	java.util.List<TableCell> getCells() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A row of a Java table.
 */
public interface TableRow
{
	java.util.List<TableCell> getCells() throws GeneralLeanFtException;
}

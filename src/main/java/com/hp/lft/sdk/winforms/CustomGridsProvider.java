package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Hands out the views of a table for the third-party grids.
 */
public interface CustomGridsProvider
{
	/**
	 * The table as a DevExpress XtraGrid.
	 */
	XtraGrid getXtraGrid() throws GeneralLeanFtException;
}

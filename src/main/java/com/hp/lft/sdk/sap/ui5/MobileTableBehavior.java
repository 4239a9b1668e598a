package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Operations of a table shown as a mobile control.
 */
public interface MobileTableBehavior {

	/**
	 * Navigates to the details of a row.
	 * @param rowNumber The row number.
	 */
	void navigateToRow(int rowNumber) throws GeneralLeanFtException;

	/**
	 * Navigates to the details of a row.
	 * @param row The row.
	 */
	void navigateToRow(TableRow row) throws GeneralLeanFtException;
}

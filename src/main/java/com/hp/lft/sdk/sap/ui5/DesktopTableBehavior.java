package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Operations of a table shown as a desktop control: paging, column moves and sizes, column menus
 * and headers. Columns are named by their titles or numbers.
 */
public interface DesktopTableBehavior {

	/**
	 * Gets the page the table shows.
	 * @return The current page number.
	 */
	int getCurrentPage() throws GeneralLeanFtException;

	void moveColumn(int columnNumber, int toColumnNumber) throws GeneralLeanFtException;

	void moveColumn(String column, String toColumn) throws GeneralLeanFtException;

	void moveColumn(String column, int toColumnNumber) throws GeneralLeanFtException;

	void moveColumn(int columnNumber, String toColumn) throws GeneralLeanFtException;

	void resizeColumn(int columnNumber, int width) throws GeneralLeanFtException;

	void resizeColumn(String column, int width) throws GeneralLeanFtException;

	void navigateToPage(int pageNumber) throws GeneralLeanFtException;

	void openMenu(int columnNumber) throws GeneralLeanFtException;

	void openMenu(String columnName) throws GeneralLeanFtException;

	void nextPage() throws GeneralLeanFtException;

	void previousPage() throws GeneralLeanFtException;

	void firstPage() throws GeneralLeanFtException;

	void lastPage() throws GeneralLeanFtException;

	void clickColumnHeader(int columnNumber) throws GeneralLeanFtException;

	void clickColumnHeader(String columnName) throws GeneralLeanFtException;
}

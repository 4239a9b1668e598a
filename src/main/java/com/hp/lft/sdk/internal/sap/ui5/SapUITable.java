/*
 * Wraps an SAPUI5 table test object and works it by sending named native methods and reading
 * native properties through the WebElementImpl base. Public actions such as selecting, deselecting
 * and deleting rows are wrapped in an LftAction and run through
 * operationExecutionWrapper.executeWithEvents. Package-level helpers for paging, columns, menus
 * and cells call executeMethod directly, and most of them turn a false native result into a
 * GeneralReplayException. Every SapUITableRow is built from a 0-based index and stores a 1-based
 * row number, which is the number the native methods receive. The desktop and mobile behavior
 * objects are created on first request and then reused.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ControlType;
import com.hp.lft.sdk.sap.ui5.DesktopTableBehavior;
import com.hp.lft.sdk.sap.ui5.MobileTableBehavior;
import com.hp.lft.sdk.sap.ui5.Table;
import com.hp.lft.sdk.sap.ui5.TableRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITable extends WebElementImpl implements TestObjectSubTypeSupport, Table {
	/**
	 * Type name handed to the base constructor, which identifies this test object to the native
	 * side.
	 */
	static final String SapUITableTypeName = "SAPUITable";
	
	/**
	 * Stays null until SetSubTypeInfoFromString is called, so getControlType and GetSubTypeInfo
	 * return null before then.
	 */
	private ControlType controlType;
	/**
	 * Created by getMobile on first use and returned unchanged afterwards.
	 */
	private MobileTableBehavior mobileBehavior = null;
	private DesktopTableBehavior desktopBehavior = null;
	
	SapUITable(Description description) throws GeneralLeanFtException {
		super(SapUITableTypeName, description);
	}
	
	@Override
	public ControlType getControlType() {
		return controlType;
	}	
	
	@Override
	public void selectCell(final int col, final int row) throws GeneralLeanFtException {
		// The action stores col and row as param1 and param2, and the native SelectCell call runs
		// only when the wrapper invokes the action. The same two values are also passed to
		// executeWithEvents as its trailing arguments.
		LftAction action = new ActionHelper2Params<Integer, Integer>(col, row){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, col, row);
	}
	
	@Override
	public void selectAllRows() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectAll");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void deselectAllRows() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectAll");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public void more() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("More");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public DesktopTableBehavior getDesktop() {
		// The behavior is built on the first call and cached, so later calls return the same
		// instance bound to this table.
		if(desktopBehavior == null) {
			desktopBehavior = new SapUIDesktopTableBehavior(this);
		}
		return desktopBehavior;
	}
	
	@Override
	public MobileTableBehavior getMobile() {
		if(mobileBehavior == null) {
			mobileBehavior = new SapUIMobileTableBehavior(this);
		}
		
		return mobileBehavior;
	}	
		
	/*------ START OF TABLE INTERFACE METHODS ------*/
	
	@Override
	public List<TableRow> getVisibleRows() throws GeneralLeanFtException {
		//both properties are fetched in a single call
		Object[] propsArray = getRealObjectProperties("first row index", "row count");

		// The native first row index is 1-based, which is why the loop subtracts 1 before building
		// each row.
		int startRowNumber = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
		int rowsCount = TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]);
		
		// Example: a first row index of 11 with a row count of 3 builds indices 10, 11 and 12, and
		// the rows report 11, 12 and 13. A count of zero gives an empty list.
		List<TableRow> allItems = new ArrayList<TableRow>(rowsCount);
		for (int i = 0; i < rowsCount; i++) {
			allItems.add( new SapUITableRow(this, (startRowNumber - 1 + i))); //we are using the first row number and adding the increamental to get the actual row numbers (index is 0 based)
		}
		
		return Collections.unmodifiableList(allItems);		
	}
	
	@Override
	public List<TableRow> getSelectedRows() throws GeneralLeanFtException {
		//get selected rows
		String nativeIndicesString = getRealObjectProperty("selected rows indices", String.class);
		// A null or empty property means no selection, so an empty list is returned and the split
		// and parse steps are skipped.
		if (StringUtils.isNullOrEmpty(nativeIndicesString)) {
			return Collections.unmodifiableList(new ArrayList<TableRow>()); 
		}
		
		//split to string array of row indices 
		String[] rowIndices = nativeIndicesString.split(";");
		List<TableRow> rows = new ArrayList<TableRow>(rowIndices.length);
		
		//iterate array of strings, parse to int and create rows
		for (String index:rowIndices)
		{
			// Any piece that is not a plain integer, such as one with spaces, makes parseInt throw
			// NumberFormatException. No rows are returned in that case.
			int intIndex = Integer.parseInt(index);
			rows.add(new SapUITableRow(this, intIndex-1)); //map row indices from sap (1-based) to driver (0-based) - for future contruct of row objects
		}
		
		return Collections.unmodifiableList(rows);
	}

	@Override
	public void selectRow(int... rowIndices) throws GeneralLeanFtException {
		// The ints are boxed into an Integer array because the generic executeOnItemsCollection
		// takes a TItem array.
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// SelectRow is passed as the action for the first item and ExtendSelectRow as the
				// action for the rest. The identity transformer sends each index to the native
				// side unchanged, with no 0-to-1 shift.
				executeOnItemsCollection("SelectRow", "ExtendSelectRow", param1, new ContainerHelper.ItemTransformer<Integer>() {
					@Override
					@SuppressWarnings("unchecked")
					public Object transform(Integer item){
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	@Override
	public void selectRow(TableRow ...rows) throws GeneralLeanFtException {		
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("SelectRow", "ExtendSelectRow", param1, new ContainerHelper.ItemTransformer<TableRow>() {
					public Object transform(TableRow item){
						// getRowNumber is the stored 1-based number, so a row obtained from
						// getRow(3) sends 3.
						return item.getRowNumber();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])rows);
	}

	@Override
	public void deselectRow(int ... rowIndices) throws GeneralLeanFtException {	
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// ExtendDeselectRow is given for both the first item and the rest, so every index
				// is handled by the same native action.
				executeOnItemsCollection("ExtendDeselectRow", "ExtendDeselectRow", param1, new ContainerHelper.ItemTransformer<Integer>() {
					@Override
					@SuppressWarnings("unchecked")
					public Object transform(Integer item){
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	@Override
	public void deselectRow(TableRow ...rows) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("ExtendDeselectRow", "ExtendDeselectRow", param1, new ContainerHelper.ItemTransformer<TableRow>() {
					public Object transform(TableRow item){
						return item.getRowNumber();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])rows);
	}

	@Override
	public void deleteRow(int ... rowIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new ActionHelper1Param<Integer[]>(integerObjectIndices){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// DeleteRow is used for both the first item and the remaining items, and each
				// index is sent as given.
				executeOnItemsCollection("DeleteRow", "DeleteRow", param1, new ContainerHelper.ItemTransformer<Integer>() {
					@Override
					@SuppressWarnings("unchecked")
					public Object transform(Integer item){
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	@Override
	public void deleteRow(TableRow ...rows) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeOnItemsCollection("DeleteRow", "DeleteRow", param1, new ContainerHelper.ItemTransformer<TableRow>() {
					@Override
					@SuppressWarnings("unchecked")
					public Object transform(TableRow item){
						return item.getRowNumber();
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])rows);
	}
	
	@Override
	public TableRow getRow(int rowNumber) throws GeneralLeanFtException {
		// The number is reduced by 1 because the row constructor adds 1 back, so
		// getRow(4).getRowNumber() is 4. No native call is made here, so the number is not checked
		// against the table.
		return new SapUITableRow(this, rowNumber-1);
	}
	
	/*------ END OF TABLE INTERFACE METHODS ------*/	
		
	/*------ START OF INTERNAL AUXILIARY METHODS ------*/
	
	@Override
	public void  SetSubTypeInfoFromString(String testObjectSubType) {
		// Replaces the control type with the value converted from the subtype string.
		// getControlType then returns that value.
		this.controlType = ControlTypeConvertor.StringToControlType(testObjectSubType);
	}		

	@Override
	public Object GetSubTypeInfo() {
		return this.controlType;
	}

	/**
	 * Read fresh on every call. SapUITableRow.getCells uses it to decide how many cells to build.
	 */
	public int getColumnCount() throws GeneralLeanFtException{
		return getRealObjectProperty("column count", Integer.class);
	}	
	
	void navigateToRow(TableRow row) throws GeneralLeanFtException {
		navigateToRow(row.getRowNumber());
	}

	void navigateToRow(int rowIdx) throws GeneralLeanFtException {
		// The native Navigate call reports success as a Boolean. A false result becomes a
		// GeneralReplayException naming the row index.
		boolean ret = executeMethod("Navigate", Boolean.class, new Object[]{rowIdx});
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to row %d", rowIdx));
		}
	}
	
	int getCurrentPage() throws GeneralLeanFtException {
		return executeMethod("CurrentPage", Integer.class, new Object[0]);
	}
	
	void moveColumn(int columnNumber, int toColumnNumber) throws GeneralLeanFtException {
		// Numbers are turned into "#n" strings, so column 2 becomes "#2" and the string overload
		// serves both column names and column numbers.
		moveColumn(String.format("#%d", columnNumber), String.format("#%d", toColumnNumber));
	}
	
	void moveColumn(String column, String toColumn) throws GeneralLeanFtException {
		boolean ret = executeMethod("MoveColumn", Boolean.class, new Object[]{column, toColumn});
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to move column %s to column %s", column, toColumn));
		}		
	}
	
	void moveColumn(int columnNumber, String toColumn) throws GeneralLeanFtException {
		moveColumn(String.format("#%d", columnNumber), toColumn);
	}
	
	void moveColumn(String column, int toColumnNumber) throws GeneralLeanFtException {
		moveColumn(column, String.format("#%d", toColumnNumber));
	}

	void resizeColumn(int columnNumber, int width) throws GeneralLeanFtException {
		resizeColumn(String.format("#%d", columnNumber), width);
	}
	
	void resizeColumn(String column, int width) throws GeneralLeanFtException {
		// No result is read here, so unlike moveColumn, only an exception thrown by executeMethod
		// signals a failure.
		executeMethod("ResizeColumn", column, width);		
	}

	void navigateToPage(int pageNumber) throws GeneralLeanFtException {
		// SetPage returns a Boolean, and false raises a GeneralReplayException with the requested
		// page number.
		boolean ret = executeMethod("SetPage", Boolean.class, new Object[]{pageNumber});
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to page %d", pageNumber));
		}	
	}
	
	void openMenu(int columnNumber) throws GeneralLeanFtException{
		openMenu(String.format("#%d", columnNumber));
	}
	
	void openMenu(String columnName) throws GeneralLeanFtException{
		// The column is given either by name or as "#n" from the int overload. A false result from
		// OpenMenu raises an exception.
		boolean ret = executeMethod("OpenMenu", Boolean.class, new Object[]{columnName});
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to open menu for column %s", columnName));
		}
	}

	/**
	 * Like the other paging helpers below, this fails with a GeneralReplayException when the
	 * native call returns false.
	 */
	void nextPage() throws GeneralLeanFtException {
		boolean ret = executeMethod("NextPage", Boolean.class, new Object[0]);
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to next page"));
		}
	}

	void previousPage() throws GeneralLeanFtException {
		boolean ret = executeMethod("PreviousPage", Boolean.class, new Object[0]);
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to previous page"));
		}
	}

	void firstPage() throws GeneralLeanFtException {
		boolean ret = executeMethod("FirstPage", Boolean.class, new Object[0]);
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to first page"));
		}
	}

	void lastPage() throws GeneralLeanFtException {
		boolean ret = executeMethod("LastPage", Boolean.class, new Object[0]);
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Failed to navigate to last page"));
		}
	}

	void clickColumnHeader(int columnNumber) throws GeneralLeanFtException {
		clickColumnHeader(String.format("#%d", columnNumber));
	}	
	void clickColumnHeader(String columnName) throws GeneralLeanFtException {
		// HeaderClick takes the same name or "#n" form as the other column helpers.
		boolean ret = executeMethod("HeaderClick", Boolean.class, new Object[]{columnName});
		if(!ret) {
			throw new GeneralReplayException(this, String.format("Returned false to click header of column \"%s\"", columnName));
		}
	}

	void setCellData(int rowNumber, int colNumber, String text) throws GeneralLeanFtException {
		// Row and column numbers are forwarded unchanged, and no result is checked.
		executeMethod("SetCellData", rowNumber, colNumber, text);
	}

	void selectItem(int rowNumber, int colNumber, String itemText) throws GeneralLeanFtException {
		executeMethod("SelectItemInCell", rowNumber, colNumber, itemText);
	}
	
	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException {
		String allItemsString = getRealObjectProperty("columns", String.class);
		// A null or empty property yields an empty list rather than a list holding one empty
		// string.
		if (StringUtils.isNullOrEmpty(allItemsString)) {
			return Collections.unmodifiableList(new ArrayList<String>());
		}
		// The names are separated by semicolons, so "A;B" becomes ["A", "B"]. String.split drops
		// trailing empty pieces, so "A;;" gives ["A"]. The list from Arrays.asList is fixed-size
		// and is also wrapped as unmodifiable.
		return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
	}
		
	String getCellText(int rowNumber, int cellNumber) throws GeneralLeanFtException {
		return executeMethod("GetCellData", String.class, new Object[]{rowNumber, cellNumber});		
	}

	Object findCellChildObject(int rowNumber, int cellNumber, String testObjectType, int index) throws GeneralLeanFtException {
		// Returns whatever object the native ChildItem call produces for the given type and index
		// within the cell, without converting it.
		return executeMethod("ChildItem", Object.class, new Object[]{rowNumber, cellNumber, testObjectType, index});
	}

	int getNumberOfCellChildrenWithType(int rowNumber, int cellNumber, String testObjectType)
			throws GeneralLeanFtException {
		return executeMethod("ChildItemCount", Integer.class, new Object[]{rowNumber, cellNumber, testObjectType});
	}

	/**
	 * Package-visible pass-through to executeMethod that reads no result.
	 */
	void tableExecuteMethod(String methodName, Object... objects) throws GeneralLeanFtException {
		executeMethod(methodName, objects);
	}	

	/*------ END OF INTERNAL AUXILIARY METHODS ------*/

	@Override
	public TableRow findRowWithCellText(String text) throws GeneralLeanFtException {
		// A null column and a null start row are both sent as 0 by the internal search.
		return internalFindRowWithCellTextInColumn(text, null, null);
	}

	@Override
	public TableRow findRowWithCellText(String text, int startFromRow) throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, null, startFromRow);
	}

	@Override
	public TableRow findRowWithCellTextInColumn(String text, int columnNumber) throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, columnNumber, null);
	}

	@Override
	public TableRow findRowWithCellTextInColumn(String text, int columnNumber, int startFromRow) throws GeneralLeanFtException {
		return internalFindRowWithCellTextInColumn(text, columnNumber, startFromRow);
	}

	protected TableRow internalFindRowWithCellTextInColumn(String text, Integer columnNumber, Integer startFromRow) throws GeneralLeanFtException {
		//Since we support table rows and cells as 0-based, we must send to NTO the corresponding row and cell numbers as 1-based
		int startFromRow1Based = startFromRow != null ? startFromRow+1 : 0;
		int columnNumber1Based = columnNumber != null ? columnNumber+1 : 0;
		
		int rowNumber = executeMethod("GetRowWithCellText", Integer.class, new Object[]{ text, columnNumber1Based, startFromRow1Based});
		
		// The native GetRowWithCellText returns -1 when no row matches, so the caller gets null
		// instead of a row.
		if(rowNumber == -1) {
			//the native GetRowWithCellText will return -1 in case no row was found with the specified cell text.
			return null;
		}
		else {
			// The native result is a 1-based number: 7 builds index 6, and that row reports 7
			// again.
			return new SapUITableRow(this, rowNumber - 1);
		}
	}
	
	protected  <TItem> void executeOnItemsCollection(String firstItemAction, String restOfItemsAction,
            TItem[] items, ContainerHelper.ItemTransformer<TItem> itemTransformer) throws GeneralLeanFtException {

        // Delegates to ContainerHelper with this table as the target object, so the actions run as
        // native methods on this table.
        ContainerHelper.executeOnItemsCollection(this, firstItemAction, restOfItemsAction, items, itemTransformer);
    }	

}

/*
 * Drives a Java table control through the Table interface by turning each call into a named method
 * that runs on the underlying object. Each public action builds an anonymous LftAction whose
 * invoke() calls executeMethod with a fixed method name, such as "SelectCell", and the captured
 * arguments. It then hands that action and the caller's raw arguments to
 * operationExecutionWrapper.executeWithEvents, which runs it. Actions on several rows or columns
 * go through ContainerHelper.executeOnItemsCollection, and TableRow arguments are turned into row
 * indices by casting to JavaTableRow. The package-private cell helpers near the end call
 * executeMethod directly, with no action object or wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Table;
import com.hp.lft.sdk.java.TableKeyModifier;
import com.hp.lft.sdk.java.TableRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class JavaTable extends JavaUiObjectBase implements Table {

	/**
	 * Type name passed to the base constructor.
	 */
	static final String JavaTableType = "JavaTable";

	/**
	 * Separator between names in the "column_names" property. split treats it as a regex, but ";"
	 * has no special meaning there, so it matches a literal semicolon.
	 */
	private static final String HEADERS_SEPARATOR = ";";

	/**
	 * Message of the IllegalArgumentException thrown by verifyTableKeyModifier when a null
	 * modifier reaches a click or drag helper.
	 */
	private static final String NULL_MODIFIER_PASSED_ERROR = "null table key modifier is not supported";

	JavaTable(Description description) throws GeneralLeanFtException {
		super(JavaTableType, description);
	}

	@Override
	public List<TableRow> getRows() throws GeneralLeanFtException{
		// The row count is read once, so the list is a snapshot. With a count of 3 it holds rows
		// for indices 0, 1 and 2, and rows added to the table later do not appear. A count of 0
		// gives an empty list.
		int rowCount = getRowsCount();
		TableRow[] rows = new TableRow[rowCount];
		for (int i = 0; i < rowCount; i++)
		{
			// Each row keeps only this table and its index, so later reads on a row go back
			// through the table by that index.
			rows[i] = new JavaTableRow(this, i);
		}
		// Arrays.asList is fixed-size and the wrapper blocks writes, so callers cannot add, remove
		// or replace rows.
		return Collections.unmodifiableList(Arrays.asList(rows));
	}

	@Override
	public List<String> getColumnHeaders() throws GeneralLeanFtException{
		// All headers come back as one string joined by the separator, rather than one value per
		// column.
		String allHeadersString = getRealObjectProperty("column_names", String.class);
		// String.split drops trailing empty strings but keeps inner ones. "A;B;" gives [A, B] and
		// "A;;B" gives [A, "", B]. A header that itself contains ";" is split into two entries.
		return Collections.unmodifiableList(Arrays.asList(allHeadersString.split(HEADERS_SEPARATOR)));
	}

	@Override
	public void activateCell(final int row, final int column) throws GeneralLeanFtException{
		// The helper stores row and column as param1 and param2, so invoke() reads them from the
		// action object rather than the enclosing parameters.
		LftAction action = new ActionHelper2Params<Integer,Integer>(row, column){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", param1, param2);
			}

		};

		// The action does not run here. It is passed to the wrapper together with the original row
		// and column values.
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void activateCell(final int row, final String columnHeader) throws GeneralLeanFtException{
		// Same as the integer form, except that the column is named by its header text.
		LftAction action = new ActionHelper2Params<Integer,String>(row, columnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	@Override
	public void activateColumn(final int column) throws GeneralLeanFtException{
		// The column overloads of activateColumn send the same method name with an int index or a
		// header string, so the table side tells the two apart by argument type.
		LftAction action = new ActionHelper1Param<Integer>(column){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateColumn", param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void activateColumn(final String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(columnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateColumn", param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void activateRow(final int row) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(row){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateRow", param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	@Override
	public void deselectColumns(final int... columns) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<int[]>(columns){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// ArrayUtils.toObject boxes the int[] into Integer[] because the collection helper
				// takes an object array.
				Integer[] indices = ArrayUtils.toObject(param1);
				// Deselection passes a single method name and a null transformer, so each index is
				// sent as it is. The select methods pass a second method name as well.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", indices, null);
			}

		};

		// An int[] cannot be spread into Object..., so it is wrapped and reaches the wrapper as
		// one argument holding the whole array.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[]{columns});
	}

	@Override
	public void deselectColumns(final String... columnsHeaders) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String[]>(columnsHeaders){

			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectColumn", param1, null);
			}

		};

		// The cast makes the header array itself the varargs array, so each header becomes a
		// separate argument. This differs from the int overload, which passes one array argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])columnsHeaders);
	}

	@Override
	public void deselectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer,Integer>(fromColumn, toColumn){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectColumnsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);
	}

	@Override
	public void deselectColumnsRange(final String fromColumnHeader, final String toColumnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<String,String>(fromColumnHeader, toColumnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectColumnsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);
	}

	@Override
	public void deselectRows(final int... rows) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<int[]>(rows){

			@Override
			public void invoke() throws GeneralLeanFtException {
				Integer[] indices = ArrayUtils.toObject(param1);
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", indices, null);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[]{rows});
	}

	@Override
	public void deselectRows(final TableRow... rows) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The transformer maps each TableRow to the index it was built with, so the helper
				// sends plain indices just as the int overload does.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "DeselectRow", param1, new ContainerHelper.ItemTransformer<TableRow>()
				{
					@Override
					public Object transform(TableRow item)
					{
						// Only JavaTableRow carries an index. A TableRow from any other
						// implementation fails here with a ClassCastException.
						return ((JavaTableRow)(item)).getRowIndex();
					}
				});
			}

		};

		// As with the header overload, the cast spreads the rows into separate arguments.
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])rows);
	}

	@Override
	public void deselectRowsRange(final int fromRow, final int toRow) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer,Integer>(fromRow, toRow){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectRowsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
	}

	@Override
	public void deselectRowsRange(final TableRow fromRow, final TableRow toRow) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<TableRow,TableRow>(fromRow, toRow){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both ends are turned into indices at invoke time, so this sends the same call as
				// the int overload. Rows from another Table implementation fail the cast.
				executeMethod("DeselectRowsRange", ((JavaTableRow)(param1)).getRowIndex(), ((JavaTableRow)(param2)).getRowIndex());
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
	}

	@Override
	public void selectCell(final int row, final int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	@Override
	public void selectCell(final int row, final String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, String>(row, columnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnHeader);
	}

	@Override
	public void selectCellsRange(final int fromRow, final int fromColumn, final int toRow, final int toColumn) throws GeneralLeanFtException{
		// The four helper parameters keep the interface order: from-row, from-column, to-row,
		// to-column.
		LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(fromRow, fromColumn, toRow, toColumn){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Both corners go to a single call, so the table side handles the area between
				// them.
				executeMethod("SelectCellsRange", param1, param2, param3, param4);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, fromColumn, toRow, toColumn);
	}

	@Override
	public void selectCellsRange(final int fromRow, final String fromColumnHeader, final int toRow, final String toColumnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper4Params<Integer, String, Integer, String>(fromRow, fromColumnHeader, toRow, toColumnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCellsRange", param1, param2, param3, param4);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, fromColumnHeader, toRow, toColumnHeader);
	}

	@Override
	public void selectColumns(final int... columns) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<int[]>(columns){

			@Override
			public void invoke() throws GeneralLeanFtException {
				Integer[] indices = ArrayUtils.toObject(param1);
				// Selection passes "SelectColumn" and "ExtendColumn" to the helper, while
				// deselection passes only one name.
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", indices, null);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[]{columns});
	}

	@Override
	public void selectColumns(final String... columnsHeaders) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String[]>(columnsHeaders){

			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectColumn", "ExtendColumn", param1, null);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])columnsHeaders);
	}

	@Override
	public void selectColumnsRange(final int fromColumn, final int toColumn) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, Integer>(fromColumn, toColumn){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumn, toColumn);
	}

	@Override
	public void selectColumnsRange(final String fromColumnHeader, final String toColumnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<String, String>(fromColumnHeader, toColumnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromColumnHeader, toColumnHeader);
	}

	@Override
	public void selectColumnHeader(final int column, final MouseButton button) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(column, button){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button is checked before name() is called on it. The enum constant name is
				// what reaches the table, not the enum object.
				verifyMouseButton(param2);
				executeMethod("SelectColumnHeader", param1, param2.name());
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column, button);
	}

	@Override
	public void selectColumnHeader(final String columnHeader, final MouseButton button) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<String, MouseButton>(columnHeader, button){

			@Override
			public void invoke() throws GeneralLeanFtException {
				verifyMouseButton(param2);
				executeMethod("SelectColumnHeader", param1, param2.name());
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader, button);
	}

	@Override
	public void selectColumnHeader(final int column) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<Integer>(column){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// With no button argument, only the column is sent.
				executeMethod("SelectColumnHeader", param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, column);
	}

	@Override
	public void selectColumnHeader(final String columnHeader) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<String>(columnHeader){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectColumnHeader", param1);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, columnHeader);
	}

	@Override
	public void selectRows(final int... rows) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<int[]>(rows){

			@Override
			public void invoke() throws GeneralLeanFtException {
				Integer[] indices = ArrayUtils.toObject(param1);
				// Same pairing as column selection, with "SelectRow" and "ExtendRow".
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", indices, null);
			}

		};

		// Wrapped for the same reason as the int column overloads: the events get one argument
		// holding the int array.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[]{rows});
	}

	@Override
	public void selectRows(final TableRow... rows) throws GeneralLeanFtException{
		LftAction action = new ActionHelper1Param<TableRow[]>(rows){

			@Override
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(JavaTable.this, "SelectRow", "ExtendRow", param1, new ContainerHelper.ItemTransformer<TableRow>()
				{
					@Override
					public Object transform(TableRow item)
					{
						// Same cast as in deselectRows, so rows must come from a JavaTableRow.
						return ((JavaTableRow)(item)).getRowIndex();
					}
				});
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])rows);
	}

	@Override
	public void selectRowsRange(final int fromRow, final int toRow) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<Integer,Integer>(fromRow, toRow){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectRowsRange", param1, param2);
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
	}

	@Override
	public void selectRowsRange(final TableRow fromRow, final TableRow toRow) throws GeneralLeanFtException{
		LftAction action = new ActionHelper2Params<TableRow,TableRow>(fromRow, toRow){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Indices are taken from both row objects, making this the same call as
				// selectRowsRange(int, int).
				executeMethod("SelectRowsRange", ((JavaTableRow)(param1)).getRowIndex(), ((JavaTableRow)(param2)).getRowIndex());
			}

		};

		operationExecutionWrapper.executeWithEvents(action, null, null, fromRow, toRow);
	}

	/**
	 * Reads a cell by row index and a column given as an Object, so an Integer index or a String
	 * header can be used. The result type is Object because the value's type depends on the cell.
	 */
	Object getCellValue(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellData",Object.class,rowIdentifier,columnIdentifier);
	}

	void setCellValue(int rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException
	{
		// Sends the value as it is. Any conversion happens on the table side.
		executeMethod("SetCellData",rowIdentifier,columnIdentifier,value);
	}

	String getCellColumnHeader(Object columnIdentifier) throws GeneralLeanFtException
	{
		// Returns the header of one column, whereas getColumnHeaders reads all headers from a
		// single property.
		return executeMethod("GetColumnName",String.class,columnIdentifier);
	}

	void clickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		executeMethod("ClickCell",rowIdentifier,columnIdentifier);
	}

	void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton button) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		// Button overloads add the button's enum name as an extra trailing argument.
		executeMethod("ClickCell",rowIdentifier,columnIdentifier,button.name());
	}

	void clickCell(int rowIdentifier, Object columnIdentifier, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		// The modifier is checked before modifiers.name(). A null modifier would otherwise fail
		// there with a NullPointerException instead of the clearer IllegalArgumentException.
		verifyTableKeyModifier(modifiers);
		// Argument order is row, column, button, then modifier. The double-click and drag helpers
		// follow the same pattern.
		executeMethod("ClickCell",rowIdentifier,columnIdentifier,button.name(),modifiers.name());
	}

	void doubleClickCell(int rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		// Same argument layout as the ClickCell calls, under the method name "DoubleClickCell".
		executeMethod("DoubleClickCell",rowIdentifier,columnIdentifier);
	}

	void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton button) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		executeMethod("DoubleClickCell",rowIdentifier,columnIdentifier,button.name());
	}

	void doubleClickCell(int rowIdentifier, Object columnIdentifier, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		verifyTableKeyModifier(modifiers);
		executeMethod("DoubleClickCell",rowIdentifier,columnIdentifier,button.name(),modifiers.name());
	}

	void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn) throws GeneralLeanFtException
	{
		// Drag receives both cells as four values. The button and modifier overloads append their
		// enum names after them in that order.
		executeMethod("Drag",fromRow,fromColumn,toRow,toColumn);
	}

	void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn, MouseButton button) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		executeMethod("Drag",fromRow,fromColumn,toRow,toColumn,button.name());
	}

	void dragAndDropOn(int fromRow, Object fromColumn, int toRow, Object toColumn, MouseButton button, TableKeyModifier modifiers) throws GeneralLeanFtException
	{
		verifyMouseButton(button);
		verifyTableKeyModifier(modifiers);
		executeMethod("Drag",fromRow,fromColumn,toRow,toColumn,button.name(),modifiers.name());
	}

	private int getRowsCount() throws GeneralLeanFtException
	{
		// The property comes back as a numeric string and is converted to int. getRows relies on
		// this count to decide how many rows to build.
		return getRealObjectPropertyAsIntegerFromNumericString("rows");
	}

	int getColumnsCount() throws GeneralLeanFtException
	{
		// Package-private, unlike the row count. Nothing in this class reads it.
		return getRealObjectPropertyAsIntegerFromNumericString("cols");
	}

	private void verifyTableKeyModifier(TableKeyModifier modifiers) throws GeneralLeanFtException
	{
		// Throws an unchecked exception rather than the checked exception declared by the callers,
		// so callers see it even though it is not in their throws clause.
		if(modifiers == null)
		{
			throw new IllegalArgumentException(NULL_MODIFIER_PASSED_ERROR);
		}
	}
}

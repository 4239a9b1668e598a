/*
 * Holds the table behaviour shared by SAP GUI table types, generic over the cell type each
 * subclass exposes. Rows are numbered from getMinimumItemIndex (1). Subclasses supply createRow to
 * build a row object for a given number. Column positions are turned into "#n" strings before they
 * reach the control, while column names are passed unchanged. State-changing operations are
 * wrapped in an LftAction and handed, with their arguments, to
 * operationExecutionWrapper.executeWithEvents. Reads and searches call executeMethod directly.
 * Multi-item selections go through ContainerHelper.executeOnItemsCollection with a transformer for
 * each item.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.sap.gui.TableBase;
import com.hp.lft.sdk.sap.gui.TableCellBase;
import com.hp.lft.sdk.sap.gui.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class SapGuiTableBase<T extends TableCellBase> extends SapGuiElement implements TableBase<T> {		

	SapGuiTableBase(String tableType, Description identifier) throws GeneralLeanFtException {		
		super(tableType, identifier);
	}
	
	@Override
	public String getTitle() throws GeneralLeanFtException {
		return getRealObjectProperty("Title", String.class);		
	}
	
	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return getRealObjectProperty("Enabled", Boolean.class);		
	}
	
	/**
	 * The loop counter is zero-based, but each row is created with the one-based number. With a
	 * RowCount of 3 it creates rows 1, 2 and 3. The list is sized to the count and returned
	 * unmodifiable.
	 */
	@Override
	public List<TableRow<T>> getRows() throws GeneralLeanFtException {
		
		int rowsCount = getRowCount();
		List<TableRow<T> > rows = new ArrayList<TableRow<T> >(rowsCount);
		for (int rowIdx = 0; rowIdx < rowsCount; ++rowIdx)
			rows.add(createRow(rowIdx + getMinimumItemIndex()));
					
		return Collections.unmodifiableList(rows);
	}
	
	@Override
	public void activateCell(final int row, final String column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}
	
	/**
	 * Column position to control string: columnIndex 4 is sent as "#4". The wrapper is given the
	 * raw int.
	 */
	@Override
	public void activateCell(final int row, final int columnIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("ActivateCell", row, String.format("#%d", columnIndex));
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnIndex);
	}

	@Override
	public void selectCell(final int row, final String column) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", row, column);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}
	
	@Override
	public void selectCell(final int row, final int columnIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectCell", row, String.format("#%d", columnIndex));
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, columnIndex);
	}
	
	/**
	 * The int varargs are boxed into an Integer array because the helper and the wrapper take
	 * object arrays. Both method names, SelectRow and ExtendRow, are passed to the helper, and the
	 * transformer hands each row index through unchanged. The cast to Object[] spreads the indices
	 * as separate arguments to the wrapper rather than one array argument.
	 */
	@Override
	public void selectRow(int ... rowIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "SelectRow", "ExtendRow", integerObjectIndices, 
						new ContainerHelper.ItemTransformer<Integer>()
				{
					@Override
					public Object transform(Integer item) {
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	@Override
	public void selectColumn(final String ... columns) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "SelectColumn", "ExtendColumn", columns, 
						new ContainerHelper.ItemTransformer<String>()
				{
					@Override
					public Object transform(String item) {
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])columns);
	}
	
	/**
	 * Same as the name-based overload, except that the transformer turns each index into "#n", so
	 * 3 becomes "#3". The wrapper still receives the boxed integers.
	 */
	@Override
	public void selectColumn(int ... columnIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(columnIndices);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "SelectColumn", "ExtendColumn", integerObjectIndices, 
						new ContainerHelper.ItemTransformer<Integer>()
				{
					@Override
					public Object transform(Integer itemIndex) {
						return String.format("#%d", itemIndex);
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	/**
	 * Unlike selectRow, only one method name, DeselectRow, is passed to the helper.
	 */
	@Override
	public void deselectRow(int ... rowIndices) throws GeneralLeanFtException {
		final Integer[] integerObjectIndices = ArrayUtils.toObject(rowIndices);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "DeselectRow", integerObjectIndices, 
						new ContainerHelper.ItemTransformer<Integer>()
				{
					@Override
					public Object transform(Integer item) {
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}	

	/**
	 * Sends the two bounds to the control as given. Unlike row selection, no conversion or
	 * per-item iteration is done.
	 */
	@Override
	public void selectRowRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("selectRowsRange", indexFrom, indexTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}

	@Override
	public void deselectRowRange(final int indexFrom, final int indexTo) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("DeselectRowsRange", indexFrom, indexTo);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, indexFrom, indexTo);
	}
	
	@Override
	public void deselectColumn(final String ... columns) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "DeselectColumn", columns, 
						new ContainerHelper.ItemTransformer<String>()
				{
					@Override
					public Object transform(String item) {
						return item;
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])columns);
	}

	@Override
	public void deselectColumn(int ... columnIndices) throws GeneralLeanFtException {		
		final Integer[] integerObjectIndices = ArrayUtils.toObject(columnIndices);
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				ContainerHelper.executeOnItemsCollection(SapGuiTableBase.this, "DeselectColumn", integerObjectIndices, 
						new ContainerHelper.ItemTransformer<Integer>()
				{
					@Override
					public Object transform(Integer itemIndex) {
						return String.format("#%d", itemIndex);
					}
				});
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, (Object[])integerObjectIndices);
	}
	
	/**
	 * Used by getRows to size the row list; the control's answer is unboxed to int.
	 */
	int getRowCount() throws GeneralLeanFtException {
		return executeMethod("RowCount", Integer.class);
	}
	
	int getColumnCount() throws GeneralLeanFtException {
		return executeMethod("ColumnCount", Integer.class);
	}
	
	/**
	 * The cell helpers that follow are package-private; cell objects call them with their row
	 * number and column string (a name or "#n").
	 */
	String getCellData(int rowIndex, String columnIndexOrName) throws GeneralLeanFtException {
		return executeMethod("GetCellData", String.class, rowIndex, columnIndexOrName);
	}
	
	boolean isCellEditable(int rowIndex, String columnIndexOrName) throws GeneralLeanFtException {
		return executeMethod("IsCellEditable", Boolean.class, rowIndex, columnIndexOrName);
	}
	
	void setCellData(int rowIndex, String columnIndexOrName, String value) throws GeneralLeanFtException {
		executeMethod("SetCellData", rowIndex, columnIndexOrName, value);
	}
	
	void openPossibleEntries(int rowIndex, String columnIndexOrName) throws GeneralLeanFtException {
		executeMethod("OpenPossibleEntries", rowIndex, columnIndexOrName);
	}
	
	/**
	 * Rows are one-based, so 0 is free to mean "not found" in the search helpers below.
	 */
	static final int getMinimumItemIndex() {
		return 1;
	}

	protected abstract TableRow<T> createRow(int rowIndex);
	
	/**
	 * A null result from FindRowByCellContent becomes 0. Otherwise the result is cast to Integer
	 * by TestObjectUtils.resultCastHelper. This overload also sends the row to start searching
	 * from.
	 */
	private int findRowNumberWithCellTextInColumn(String text, String columnIdentifier, int startFromRow) throws GeneralLeanFtException {
		Object result = executeMethod("FindRowByCellContent", Object.class, columnIdentifier, text, startFromRow);
		return null != result ? TestObjectUtils.resultCastHelper(Integer.class, result) : 0;
	}

	private int findRowNumberWithCellTextInColumn(String text, String columnIdentifier) throws GeneralLeanFtException {
		Object result = executeMethod("FindRowByCellContent", Object.class, columnIdentifier, text);
		return null != result ? TestObjectUtils.resultCastHelper(Integer.class, result) : 0;
	}

	/**
	 * A null result gives an empty array. Each element is cast to Integer one by one, so ["2",
	 * "5"]-style raw values reach the caller as Integer objects in the same order.
	 */
	private Integer[] findAllRowNumbersWithCellTextInColumn(String text, String columnIdentifier) throws GeneralLeanFtException {
		Object[] results = executeMethod("FindAllRowsByCellContent", Object[].class, columnIdentifier, text);
		if (results == null)
			return new Integer[] {};
		Integer[] rowIndices = new Integer[results.length];
		int i = 0;
		for (Object value: results)
			rowIndices[i++] = TestObjectUtils.resultCastHelper(Integer.class, value);
		return rowIndices;
	}
	
	/**
	 * A returned 0 means no match and gives null. Any other number is used directly as a row
	 * number for createRow, with no offset added, unlike getRows.
	 */
	@Override
	public TableRow<T> findRowWithCellTextInColumn(String text, String columnName) throws GeneralLeanFtException {
		int rowIndex = findRowNumberWithCellTextInColumn(text, columnName);		
		if (0 == rowIndex)
			return null;
		return createRow(rowIndex);
	}
	
	@Override
	public TableRow<T> findRowWithCellTextInColumn(String text, int columnIndex) throws GeneralLeanFtException {
		int rowIndex = findRowNumberWithCellTextInColumn(text, String.format("#%d", columnIndex));		
		if (0 == rowIndex)
			return null;
		return createRow(rowIndex);
	}
	
	@Override
	public TableRow<T> findRowWithCellTextInColumn(String text, String columnName, int startFromRow) throws GeneralLeanFtException {
		int rowIndex = findRowNumberWithCellTextInColumn(text, columnName, startFromRow);		
		if (0 == rowIndex)
			return null;
		return createRow(rowIndex);
	}
	
	@Override
	public TableRow<T> findRowWithCellTextInColumn(String text, int columnIndex, int startFromRow) throws GeneralLeanFtException {
		int rowIndex = findRowNumberWithCellTextInColumn(text, String.format("#%d", columnIndex), startFromRow);		
		if (0 == rowIndex)
			return null;
		return createRow(rowIndex);
	}

	/**
	 * Converts the position to "#n" and delegates to the name-based overload.
	 */
	@Override
	public List<TableRow<T>> findAllRowsWithCellTextInColumn(String text, int columnIndex)
			throws GeneralLeanFtException {		
		return findAllRowsWithCellTextInColumn(text, String.format("#%d", columnIndex));
	}
	
	/**
	 * Builds one row per matching number, in the order the control returned them. No match gives
	 * an empty, unmodifiable list.
	 */
	@Override
	public List<TableRow<T>> findAllRowsWithCellTextInColumn(String text, String columnName)
			throws GeneralLeanFtException {		
		Integer[] rowIndices = findAllRowNumbersWithCellTextInColumn(text, columnName);
		List<TableRow<T>> rows = new ArrayList<TableRow<T>>(rowIndices.length);
		for (Integer index: rowIndices)
			rows.add(createRow(index));
		return Collections.unmodifiableList(rows);		
	}
}

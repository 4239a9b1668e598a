/*
 * Wraps a table control so tests can read its size and each cell's geometry and value, and can
 * drive activation and selection. Cell reads all go through the remote "GetCellProperty" method,
 * with a trailing property name choosing what comes back, while writes go through "SetCellData".
 * The WinFormsTableCell handles returned by getCell call back into these package-level getters.
 * User actions wrap the remote call in an LftAction and run it through
 * operationExecutionWrapper.executeWithEvents. The grid type is plain local state, set by
 * setGridType or SetSubTypeInfoFromString and read back by getGridType and GetSubTypeInfo.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectSubTypeSupport;
import com.hp.lft.sdk.winforms.CustomGridsProvider;
import com.hp.lft.sdk.winforms.GridType;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;

class WinFormsTable extends WinFormsUiObjectBase
		implements Table, TestObjectSubTypeSupport
{
	/**
	 * Passed to the base constructor as the test object type name for every instance.
	 */
	static final String TableTypeName = "SwfTable";

	static final String AscendingOrder = "Ascending";
	static final String DescendingOrder = "Descending";

	/**
	 * Fully qualified control class names that convertStringToGridType compares by exact string
	 * equality.
	 */
	static final String DataGridType          = "System.Windows.Forms.DataGrid";
	static final String DataGridViewType      = "System.Windows.Forms.DataGridView";
	static final String XtraGridType          = "DevExpress.XtraGrid.GridControl";
	static final String UltraWinGridType      = "Infragistics.Win.UltraWinGrid.UltraGrid";
	static final String ComponentOneFlexGridType = "C1.Win.C1FlexGrid.C1FlexGrid";
	static final String ComponentOneTrueDbGridType = "C1.Win.C1TrueDBGrid.C1TrueDBGrid";

	/**
	 * Stays UNKNOWN until setGridType or SetSubTypeInfoFromString assigns it; nothing here queries
	 * the control for it.
	 */
	private GridType           gridType = GridType.UNKNOWN;
	/**
	 * Built once in the constructor around this table, so getCustomGrid returns the same instance
	 * on every call.
	 */
	private CustomGridsProvider customGrid;

	public WinFormsTable(Description identifier) throws GeneralLeanFtException
	{
		super(TableTypeName, identifier);
		customGrid = new WinFormsCustomGridsProvider(this);
	}

	public void setGridType(GridType gridType)
	{
		this.gridType = gridType;
	}

	@Override
	public GridType getGridType() throws GeneralLeanFtException
	{
		return gridType;
	}

	@Override
	public void SetSubTypeInfoFromString(String subType)
	{
		// Any unrecognised sub-type overwrites an earlier value with UNKNOWN rather than keeping
		// it.
		gridType = convertStringToGridType(subType);
	}

	private static GridType convertStringToGridType(String subType)
	{
		// A switch on a String needs a non-null subType. Matching is exact and case-sensitive:
		// "System.Windows.Forms.DataGridView" gives DATA_GRID_VIEW,
		// "System.Windows.Forms.DataGrid" gives DATA_GRID, and "system.windows.forms.datagrid"
		// falls to UNKNOWN.
		switch(subType)
		{
		case DataGridType:
			return GridType.DATA_GRID;
		case DataGridViewType:
			return GridType.DATA_GRID_VIEW;
		case UltraWinGridType:
			return GridType.ULTRA_WIN_GRID;
		case ComponentOneFlexGridType:
			return GridType.C1_FLEX_GRID;
		case ComponentOneTrueDbGridType:
			return GridType.C1_TRUE_DB_GRID;
		case XtraGridType:
			return GridType.XTRA_GRID;
		default:
			return GridType.UNKNOWN;
		}
	}

	@Override
	public Object GetSubTypeInfo()
	{
		return gridType;
	}


	int getRowCount() throws GeneralLeanFtException
	{
		// The remote result is requested as Integer and unboxed, so the count comes back as a
		// primitive.
		return executeMethod("RowCount", Integer.class).intValue();
	}

	int getColumnCount() throws GeneralLeanFtException
	{
		return executeMethod("ColumnCount", Integer.class).intValue();
	}

	/**
	 * No remote call and no range check happens here. The int row and column are boxed into the
	 * cell's Object identifiers, and the first getter call on the cell is what reaches the
	 * control.
	 */
	public TableCell getCell(int row, final int column)
	{
		return new WinFormsTableCell(this, row, column);
	}

	int getCellX(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		// The four geometry getters differ only in the selector ("x", "y", "height", "width"),
		// which picks the property the remote method returns for the given cell.
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "x").intValue();
	}

	int getCellY(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "y").intValue();
	}

	int getCellHeight(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "height").intValue();
	}

	int getCellWidth(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty", Integer.class, rowIdentifier, columnIdentifier, "width").intValue();
	}

	Object getCellValue(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		// Requested as Object, so the value keeps whatever type the remote side returns rather
		// than being forced to a string.
		return executeMethod("GetCellProperty", Object.class, rowIdentifier, columnIdentifier, "value");
	}

	public String getCellColumnName(Object rowIdentifier, Object columnIdentifier) throws GeneralLeanFtException
	{
		return executeMethod("GetCellProperty", String.class, rowIdentifier, columnIdentifier, "colname");
	}

	void setCellValue(Object rowIdentifier, Object columnIdentifier, Object value) throws GeneralLeanFtException
	{
		// Sends the raw value as the third argument with no conversion.
		executeMethod("SetCellData", rowIdentifier, columnIdentifier, value);
	}

	void tableExecuteMethod(String methodName, Object... params) throws GeneralLeanFtException
	{
		// Exposes executeMethod at package level, so code holding the table can run any named
		// remote method with the given arguments.
		executeMethod(methodName, params);
	}

	public void activateCell (int row, int column) throws GeneralLeanFtException
	{
		// row and column are captured as param1 and param2 for invoke and are passed again to
		// executeWithEvents. The remote call happens only when the wrapper runs invoke. The other
		// action methods below follow the same pattern with their own remote method names.
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("ActivateCell", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	public void activateRow(int row) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(row)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("ActivateRow", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	public void makeCellVisible(int row, int column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("MakeCellVisible", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	public void selectCell(int row, int column) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(row, column)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("SelectCell", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row, column);
	}

	public void selectRow(int row) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Integer>(row)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("SelectRow", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, row);
	}

	public String getErrorText() throws GeneralLeanFtException
	{
		// Returns the remote "GetErrorProviderText" result as text.
		return executeMethod("GetErrorProviderText", String.class);
	}

	public CustomGridsProvider getCustomGrid() throws GeneralLeanFtException
	{
		return customGrid;
	}

}

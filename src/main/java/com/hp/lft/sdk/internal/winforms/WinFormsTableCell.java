/*
 * Represents one table cell as an owner table plus a row and a column identifier, and holds no
 * cell data itself. Each getter asks the owner table afresh, so values and geometry reflect the
 * control at the time of the call. setValue routes its write through this cell's own operation
 * wrapper so that it runs with events.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.winforms.TableCell;

public class WinFormsTableCell implements TableCell
{
	protected final WinFormsTable ownerTable;
	protected final Object rowIdentifier;
	protected final Object columnIdentifier;

	TestObjectOperationWrapper operationWrapper;

	WinFormsTableCell(WinFormsTable owner, Object rowIdentifier, Object colIdentifier)
    {
        ownerTable       = owner;
        this.rowIdentifier        = rowIdentifier;
        this.columnIdentifier     = colIdentifier;
        // Built with the cell as the acting object and the owner table alongside it; only setValue
        // uses it.
        this.operationWrapper = new TestObjectOperationWrapper(this, ownerTable);
    }

    //
	// * TableCell interface *
	//

	public int getX() throws GeneralLeanFtException
	{
		return ownerTable.getCellX(rowIdentifier, columnIdentifier);
	}

	public int getY() throws GeneralLeanFtException
	{
		return ownerTable.getCellY(rowIdentifier, columnIdentifier);
	}

	public int getHeight() throws GeneralLeanFtException
	{
		return ownerTable.getCellHeight(rowIdentifier, columnIdentifier);
	}

	public int getWidth() throws GeneralLeanFtException
	{
		return ownerTable.getCellWidth(rowIdentifier, columnIdentifier);
	}

	@Override
	public Object getValue() throws GeneralLeanFtException
	{
		return ownerTable.getCellValue(rowIdentifier, columnIdentifier);
	}

	@Override
	public String getColumnName() throws GeneralLeanFtException
	{
		return ownerTable.getCellColumnName(rowIdentifier, columnIdentifier);
	}

	@Override
	public void setValue(final Object value) throws GeneralLeanFtException
	{
		// value is captured as param1 for invoke and is also passed to executeWithEvents. The
		// owner table does the actual write through setCellValue.
		LftAction action = new ActionHelper1Param<Object>(value)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				ownerTable.setCellValue(rowIdentifier, columnIdentifier, param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, value);
	}
}

/*
 * Exposes a text editor control of type "WinEditor". The caret's line and column are read from the
 * real object's "line" and "column" properties. Caret moves and selections are sent as
 * "SetCaretPos" and "SetSelection" calls, each wrapped in an action run through executeWithEvents.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.Editor;

class StdWinEditor extends StdWinUiObjectBaseWithLayoutInfo implements Editor
{

	final static String EditorTypeName = "WinEditor";

	StdWinEditor(Description identifier) throws GeneralLeanFtException
	{
		super(EditorTypeName, identifier);
	}

	@Override
	public int getCursorLine() throws GeneralLeanFtException
	{
		// The Integer property is auto-unboxed to the int return type.
		return getRealObjectProperty("line", Integer.class);
	}

	@Override
	public int getCursorColumn() throws GeneralLeanFtException
	{
		return getRealObjectProperty("column", Integer.class);
	}

	@Override
	public void setCursorPosition(final int line, final int charPos) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer, Integer>(line, charPos)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("SetCaretPos", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, line, charPos);
	}

	@Override
	public void select(final int fromLine, final int fromCharPos, final int toLine, final int toCharPos) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(fromLine, fromCharPos, toLine, toCharPos)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The end character position is sent one higher than given, while
				// executeWithEvents still gets the caller's values; for example, select(0, 2, 1,
				// 5) sends SetSelection(0, 2, 1, 6).
				executeMethod("SetSelection", param1, param2, param3, param4 + 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromLine, fromCharPos, toLine, toCharPos);
	}
}

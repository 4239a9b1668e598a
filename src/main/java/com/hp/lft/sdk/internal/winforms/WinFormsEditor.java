/*
 * Exposes a multi-line Windows Forms editor ("SwfEditor"). The caret line and column come from the
 * native properties line and column, and the selected text comes from selection. Moving the caret
 * calls SetCaretPos and selecting calls SetSelection, each wrapped in an action given to the
 * execution wrapper. Only the last selection coordinate is adjusted before it reaches the native
 * side.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.Editor;

class WinFormsEditor extends WinFormsUiObjectBase implements Editor{

	static final String EditorTypeName = "SwfEditor";
	
	WinFormsEditor(Description identifier) throws GeneralLeanFtException {
		super(EditorTypeName, identifier);
	}

	@Override
	public int getCursorLine() throws GeneralLeanFtException {
		return this.getRealObjectProperty("line", Integer.class);
	}

	@Override
	public int getCursorColumn()  throws GeneralLeanFtException {
		return this.getRealObjectProperty("column", Integer.class);
	}

	@Override
	public void setCursorPosition(final int line, final int charPos)  throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(line, charPos){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Line and character position go unchanged to SetCaretPos, unlike select below.
				executeMethod("SetCaretPos", param1, param2);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, line, charPos);	
	}

	@Override
	public void select(final int fromLine, final int fromCharPos, final int toLine, final int toCharPos)  throws GeneralLeanFtException {
		LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(
				fromLine, fromCharPos, toLine, toCharPos){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// Only the end character is shifted by one, so select(1, 0, 3, 4) sends
				// SetSelection(1, 0, 3, 5); the lines and the start character pass through as
				// given.
				executeMethod("SetSelection", param1, param2, 
						param3, param4 + 1);
			}
			
		};
		// All four original coordinates are passed to the wrapper, not the adjusted end character.
		operationExecutionWrapper.executeWithEvents(action, null, null, fromLine, fromCharPos, toLine, toCharPos);
	}

	@Override
	public String getSelectedText()  throws GeneralLeanFtException {
		return this.getRealObjectProperty("selection", String.class);
	}
	
	@Override
	public String getErrorText() throws GeneralLeanFtException {
		return this.executeMethod("GetErrorProviderText", String.class); 
	}

}

/*
 * Represents the WinForms multi-line editor test object: the cursor is read as separate line and
 * column ints and moved with setCursorPosition, and text is chosen with a four-part select and
 * read back with getSelectedText.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms multi-line editor.
 */
@LeanFtType(TypeName = "Editor")
@Technology(TechnologyName = "WinForms")
public interface Editor extends UiObjectBase, TestObject
{
	int getCursorLine() throws GeneralLeanFtException;

	int getCursorColumn() throws GeneralLeanFtException;

	/**
	 * Sets line and character position in one call, where reading them takes two calls.
	 */
	void setCursorPosition(int line, int charPos) throws GeneralLeanFtException;

	/**
	 * Selects from (fromLine, fromCharPos) to (toLine, toCharPos), the last character included.
	 */
	void select(int fromLine, int fromCharPos, int toLine, int toCharPos) throws GeneralLeanFtException;

	String getSelectedText() throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows edit box. Positions are a line plus a character position.
 */
@LeanFtType(TypeName = "Editor")
@Technology(TechnologyName = "StdWin")
public interface Editor extends UiObjectBase, TestObject
{
	int getCursorLine() throws GeneralLeanFtException;

	int getCursorColumn() throws GeneralLeanFtException;

	void setCursorPosition(int line, int charPos) throws GeneralLeanFtException;

	/**
	 * Selects from (fromLine, fromCharPos) up to and including (toLine, toCharPos).
	 */
	void select(int fromLine, int fromCharPos, int toLine, int toCharPos) throws GeneralLeanFtException;
}

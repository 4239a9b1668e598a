package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms single-line edit field.
 */
@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "WinForms")
public interface EditField extends UiObjectBase, TestObject
{
	String getErrorText() throws GeneralLeanFtException;

	void setText(String text) throws GeneralLeanFtException;

	/**
	 * Selects the characters from fromCharPos to toCharPos, both included.
	 */
	void select(int fromCharPos, int toCharPos) throws GeneralLeanFtException;

	void setSecure(String encryptedText) throws GeneralLeanFtException;
}

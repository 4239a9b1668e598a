package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile edit field.
 */
@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "Mobile")
public interface EditField extends UiObjectBase, TestObject
{
	String getText() throws GeneralLeanFtException;

	boolean isPassword() throws GeneralLeanFtException;

	void setText(String text) throws GeneralLeanFtException;

	/**
	 * Sets the text as secure text, in place of plain text.
	 */
	void setSecure(String text) throws GeneralLeanFtException;

	void setFocus() throws GeneralLeanFtException;
}

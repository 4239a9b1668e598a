/*
 * Exposes the WinForms check box test object, whose checked state is read both as a boolean and as
 * a CheckedState value, on top of the UiObjectBase and TestObject members.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "WinForms")
public interface CheckBox extends UiObjectBase, TestObject
{
	boolean isChecked() throws GeneralLeanFtException;

	boolean isThreeState() throws GeneralLeanFtException;

	/**
	 * getState and setState use the same CheckedState type, so a value read here can be written
	 * back unchanged.
	 */
	CheckedState getState() throws GeneralLeanFtException;

	void setState(CheckedState state) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

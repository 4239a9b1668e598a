package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A generic WinForms control.
 */
@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "WinForms")
public interface UiObject extends UiObjectBase, TestObject
{
	/**
	 * Scrolls moveValue times by the given type.
	 */
	void scroll(ScrollOrientation orientation, ScrollType scrollType, int moveValue) throws GeneralLeanFtException;

	void scroll(ScrollOrientation orientation, ScrollType scrollType) throws GeneralLeanFtException;

	String getAttachedText() throws GeneralLeanFtException;

	/**
	 * The text that the form's error provider shows for this control.
	 */
	String getErrorText() throws GeneralLeanFtException;
}

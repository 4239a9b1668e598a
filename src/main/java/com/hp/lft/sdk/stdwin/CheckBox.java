/*
 * Exposes the check box's state as a CheckedState value, read with getState and written with
 * setState, on top of the shared UI object and test object operations.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "StdWin")
public interface CheckBox extends UiObjectBase, TestObject
{
	CheckedState getState() throws GeneralLeanFtException;

	void setState(CheckedState state) throws GeneralLeanFtException;
}

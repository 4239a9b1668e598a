/*
 * Declares a mobile check box with one call, reading whether it is checked as a boolean rather
 * than the Java CheckedState.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Mobile")
public interface CheckBox extends UiObjectBase, TestObject
{
	boolean isChecked() throws GeneralLeanFtException;
}

/*
 * Adds one query of its own to the mobile base object, the toggle's checked state, which reports
 * failure through GeneralLeanFtException.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile toggle (switch).
 */
@LeanFtType(TypeName = "Toggle")
@Technology(TechnologyName = "Mobile")
public interface Toggle extends UiObjectBase, TestObject
{
	boolean isChecked() throws GeneralLeanFtException;
}

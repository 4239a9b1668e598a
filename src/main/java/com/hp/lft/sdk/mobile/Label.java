/*
 * Declares a mobile label with one call, reading its text; it is registered under the Mobile
 * technology with no default description class.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile label.
 */
@LeanFtType(TypeName = "Label")
@Technology(TechnologyName = "Mobile")
public interface Label extends UiObjectBase, TestObject
{
	String getText() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile object of any kind.
 */
@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "Mobile")
public interface UiObject extends UiObjectBase, TestObject
{
	boolean isCheckable() throws GeneralLeanFtException;

	boolean isChecked() throws GeneralLeanFtException;

	/**
	 * The class of the object in the device's own toolkit.
	 */
	String getNativeClass() throws GeneralLeanFtException;
}

/*
 * Lets a test read and set a Java check box's state as a CheckedState, under the Java technology
 * with UiObjectBaseDescription as default description.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface CheckBox extends UiObjectBase, TestObject
{
	CheckedState getState() throws GeneralLeanFtException;

	/**
	 * Takes the same CheckedState type that getState returns.
	 */
	void setState(CheckedState state) throws GeneralLeanFtException;
}

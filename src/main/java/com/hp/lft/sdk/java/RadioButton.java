/*
 * Lets a test check a Java radio button and read whether it is checked, under the Java technology
 * with UiObjectBaseDescription as default description.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java radio button.
 */
@LeanFtType(TypeName = "RadioButton")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface RadioButton extends UiObjectBase, TestObject
{
	boolean isChecked() throws GeneralLeanFtException;

	/**
	 * Takes no state argument, unlike CheckBox.setState.
	 */
	void set() throws GeneralLeanFtException;
}

/*
 * Declares one call on a Java label, reading its text; the annotations register it as a Java
 * "Label" with UiObjectBaseDescription as default description.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java static text label.
 */
@LeanFtType(TypeName = "Label")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Label extends UiObjectBase, TestObject
{
	String getText() throws GeneralLeanFtException;
}

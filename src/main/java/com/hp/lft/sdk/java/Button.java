package com.hp.lft.sdk.java;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java button.
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Button extends UiObjectBase, TestObject
{
}

package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile calendar or date picker.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "Mobile")
public interface Calendar extends UiObjectBase, TestObject
{
}

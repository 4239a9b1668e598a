package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile view that contains other objects.
 */
@LeanFtType(TypeName = "View")
@Technology(TechnologyName = "Mobile")
public interface View extends UiObjectBase, TestObject
{
}

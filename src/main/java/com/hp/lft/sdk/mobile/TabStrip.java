package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile tab strip.
 */
@LeanFtType(TypeName = "TabStrip")
@Technology(TechnologyName = "Mobile")
public interface TabStrip extends UiObjectBase, TestObject
{
}

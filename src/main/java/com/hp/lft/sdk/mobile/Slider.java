package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile slider.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Mobile")
public interface Slider extends UiObjectBase, TestObject
{
}

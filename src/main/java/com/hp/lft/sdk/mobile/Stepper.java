package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile stepper.
 */
@LeanFtType(TypeName = "Stepper")
@Technology(TechnologyName = "Mobile")
public interface Stepper extends UiObjectBase, TestObject
{
}

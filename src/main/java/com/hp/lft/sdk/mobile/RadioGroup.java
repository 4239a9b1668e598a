package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile group of radio buttons.
 */
@LeanFtType(TypeName = "RadioGroup")
@Technology(TechnologyName = "Mobile")
public interface RadioGroup extends UiObjectBase, TestObject
{
}

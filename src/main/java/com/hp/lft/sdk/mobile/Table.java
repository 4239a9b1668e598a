package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile list or table.
 */
@LeanFtType(TypeName = "Table")
@Technology(TechnologyName = "Mobile")
public interface Table extends UiObjectBase, TestObject
{
}

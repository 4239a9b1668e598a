package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A mobile page indicator.
 */
@LeanFtType(TypeName = "Paginator")
@Technology(TechnologyName = "Mobile")
public interface Paginator extends UiObjectBase, TestObject
{
}

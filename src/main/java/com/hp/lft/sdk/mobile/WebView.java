package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * WebView object
 */
@LeanFtType(TypeName = "WebView")
@Technology(TechnologyName = "Mobile")
public interface WebView extends UiObjectBase, TestObject, Scrollable {

}

package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.TestObject;

/**
 * WebView object
 */
public interface WebView extends UiObjectBase, TestObject, Scrollable {

}

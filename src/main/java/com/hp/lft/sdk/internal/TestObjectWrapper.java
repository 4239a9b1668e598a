package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * An object that stands for another test object.
 */
public interface TestObjectWrapper {
    TestObject getWrappedTestObject();
}

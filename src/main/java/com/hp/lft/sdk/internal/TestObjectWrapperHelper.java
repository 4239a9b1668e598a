package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Reaches the test object inside a wrapper.
 */
public class TestObjectWrapperHelper {

    public static TestObject getWrappedTestObject(TestObjectWrapper wrapper) {
        return wrapper.getWrappedTestObject();
    }
}

package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * An error of an operation, with the test object it ran on (may be null).
 */
public class ReplayExceptionInfo extends GeneralExceptionInfo {

    private final TestObject testObject;

    public ReplayExceptionInfo(int errorCode, String errorMessage, TestObject testObject) {
        super(errorCode, errorMessage);
        this.testObject = testObject;
    }

    public TestObject getTestObject() {
        return testObject;
    }
}

/*
 * A mutable holder of one operation event's data, filled field by field through setters and read
 * by listeners through getters. TestObjectOperationErrorEventArgs adds the exception.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

import java.lang.reflect.Method;

/**
 * What an operation event tells its listeners: the test object, the operation's method and
 * arguments, the engine's additional info and the result.
 */
public class TestObjectOperationEventArgs {
    private TestObject testObject;
    private Method methodInfo;
    private Object[] arguments;
    /**
     * Holds whatever the engine gave as additional info; its type is not fixed here.
     */
    private Object additionalInfo;
    private Object result;

    public TestObject getTestObject() {
        return testObject;
    }

    public void setTestObject(TestObject testObject) {
        this.testObject = testObject;
    }

    public Method getMethodInfo() {
        return methodInfo;
    }

    public void setMethodInfo(Method methodInfo) {
        this.methodInfo = methodInfo;
    }

    public Object[] getArguments() {
        return arguments;
    }

    /**
     * The array reference is stored as given, not copied, so later changes by the caller or a
     * listener show through getArguments.
     */
    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}

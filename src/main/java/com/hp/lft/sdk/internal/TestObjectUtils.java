package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Conversions of reply values and test object references.
 */
public class TestObjectUtils {

    /**
     * Replies carry every number as a Double: a number asked for as Integer, Long, Short, Byte or
     * Float is converted. Other values are cast as they are; null stays null.
     */
    public static <T> T resultCastHelper(Class<T> type, Object value) {
        if (value instanceof Number && !type.isInstance(value)) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return type.cast(number.intValue());
            } else if (type == Long.class) {
                return type.cast(number.longValue());
            } else if (type == Double.class) {
                return type.cast(number.doubleValue());
            } else if (type == Float.class) {
                return type.cast(number.floatValue());
            } else if (type == Short.class) {
                return type.cast(number.shortValue());
            } else if (type == Byte.class) {
                return type.cast(number.byteValue());
            }
        }
        return type.cast(value);
    }

    /**
     * A wrapper is replaced by the test object it wraps.
     */
    public static TestObjectBase toTestObjectBase(TestObject testObject) {
        if (testObject instanceof TestObjectWrapper) {
            testObject = TestObjectWrapperHelper.getWrappedTestObject((TestObjectWrapper) testObject);
        }
        return (TestObjectBase) testObject;
    }
}

package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Gives the native type names of test objects.
 */
public class TypeRegistryImpl {

    /**
     * The native type string the object's class passes to TestObjectBase.
     */
    public static String getNativeTypeOfTestObject(TestObject testObject) {
        return TestObjectUtils.toTestObjectBase(testObject).getTestObjectType();
    }
}

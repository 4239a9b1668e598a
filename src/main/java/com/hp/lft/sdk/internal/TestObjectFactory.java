package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Creates test objects from a public interface and a description, or from a native type name.
 */
public interface TestObjectFactory extends TestObjectMetaDataProvider {
    <TTestObject extends TestObject> TTestObject createTestObjectFor(Class<TTestObject> type, Description description) throws GeneralLeanFtException;

    TestObject createTestObjectFromType(String testObjectType, String testObjectSubType) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.TestObject;

/**
 * Resolves the describable test object interfaces of a technology.
 */
public interface TestObjectMetaDataProvider {
    Class<? extends TestObject> getDescribableType(String technologyName, String typeName);

    Class<? extends TestObject> getDescribableTypeByNativeTypeName(String nativeType);
}

package com.hp.lft.sdk.internal;

/**
 * A test object whose kind is refined by the sub-type that the runtime engine reports.
 */
public interface TestObjectSubTypeSupport {
    void SetSubTypeInfoFromString(String subType);

    Object GetSubTypeInfo();
}

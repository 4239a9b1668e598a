package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

/**
 * Builds one kind of test object from a description.
 */
public interface TestObjectCreator {
    TestObject create(Description description) throws GeneralLeanFtException;
}

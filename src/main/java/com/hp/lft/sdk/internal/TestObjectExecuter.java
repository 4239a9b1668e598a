package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Runs named operations of a test object on the runtime engine.
 */
public interface TestObjectExecuter {
    void executeMethod(TestObjectBase testObject, String methodName, Object... arguments) throws GeneralLeanFtException;

    <TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException;
}

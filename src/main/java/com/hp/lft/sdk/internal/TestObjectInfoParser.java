package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;

import java.util.Map;

/**
 * Builds the request maps sent to the engine and reads the special values of its replies.
 */
public interface TestObjectInfoParser {
    Map<String, Object> buildOperationInfo(String operationName, Object[] parameters) throws GeneralLeanFtException;

    Map<String, Object> buildTestObjectHierarchy(TestObject testObject) throws GeneralLeanFtException;

    Object parseSpecialValue(Map<String, Object> complexValueMap) throws GeneralLeanFtException;

    Object transformPropertyValues(Object value) throws GeneralLeanFtException;
}

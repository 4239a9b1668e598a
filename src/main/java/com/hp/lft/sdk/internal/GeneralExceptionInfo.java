/*
 * An immutable pair of an engine error code and its message, read through getters;
 * ReplayExceptionInfo extends it with the test object.
 */
package com.hp.lft.sdk.internal;

/**
 * An error code and message from the runtime engine.
 */
public class GeneralExceptionInfo {

    private final int errorCode;
    private final String errorMessage;

    public GeneralExceptionInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

package com.hp.lft.sdk.internal;

/**
 * Operation event arguments that also carry the exception the operation ended with.
 */
public class TestObjectOperationErrorEventArgs extends TestObjectOperationEventArgs {
    private Exception exception;

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}

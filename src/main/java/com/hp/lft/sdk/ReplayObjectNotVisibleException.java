package com.hp.lft.sdk;

/**
 * The object is not visible.
 */
public class ReplayObjectNotVisibleException extends GeneralReplayException {
    public ReplayObjectNotVisibleException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

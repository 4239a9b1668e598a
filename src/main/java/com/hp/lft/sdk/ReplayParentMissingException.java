package com.hp.lft.sdk;

/**
 * A parent of the object cannot be found.
 */
public class ReplayParentMissingException extends GeneralReplayException {
    public ReplayParentMissingException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

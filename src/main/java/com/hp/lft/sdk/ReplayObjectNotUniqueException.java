package com.hp.lft.sdk;

/**
 * More than one object matches the description.
 */
public class ReplayObjectNotUniqueException extends GeneralReplayException {
    public ReplayObjectNotUniqueException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

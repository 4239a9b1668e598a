package com.hp.lft.sdk;

/**
 * More than one item matches.
 */
public class ReplayItemNotUniqueException extends GeneralReplayException {
    public ReplayItemNotUniqueException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

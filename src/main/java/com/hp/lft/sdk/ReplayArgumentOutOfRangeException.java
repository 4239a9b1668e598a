package com.hp.lft.sdk;

/**
 * An argument of the operation is out of range.
 */
public class ReplayArgumentOutOfRangeException extends GeneralReplayException {
    public ReplayArgumentOutOfRangeException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

package com.hp.lft.sdk;

/**
 * The item cannot be found in the object.
 */
public class ReplayItemNotFoundException extends GeneralReplayException {
    public ReplayItemNotFoundException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

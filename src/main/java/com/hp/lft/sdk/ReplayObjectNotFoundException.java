package com.hp.lft.sdk;

/**
 * No object matches the description.
 */
public class ReplayObjectNotFoundException extends GeneralReplayException {
    public ReplayObjectNotFoundException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

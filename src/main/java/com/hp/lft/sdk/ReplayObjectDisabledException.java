/*
 * A replay failure that keeps the test object, which may be null.
 */
package com.hp.lft.sdk;

/**
 * The object is disabled.
 */
public class ReplayObjectDisabledException extends GeneralReplayException {
    public ReplayObjectDisabledException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

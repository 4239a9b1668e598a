/*
 * A replay failure on timeout, keeping the test object it ran on.
 */
package com.hp.lft.sdk;

/**
 * The operation timed out.
 */
public class ReplayTimeoutException extends GeneralReplayException {
    public ReplayTimeoutException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

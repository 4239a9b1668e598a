package com.hp.lft.sdk;

/**
 * An operation on a test object failed in the application.
 */
public class GeneralReplayException extends GeneralLeanFtException {

    private final transient TestObject testObject;

    public GeneralReplayException(TestObject testObject, String message) {
        super(message);
        this.testObject = testObject;
    }

    /**
     * The object the operation ran on; may be null.
     */
    public TestObject getTestObject() {
        return testObject;
    }
}

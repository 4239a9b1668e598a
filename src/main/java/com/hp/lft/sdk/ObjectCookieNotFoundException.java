package com.hp.lft.sdk;

/**
 * The runtime no longer knows the object.
 */
public class ObjectCookieNotFoundException extends GeneralReplayException {
    public ObjectCookieNotFoundException(TestObject testObject, String message) {
        super(testObject, message);
    }
}

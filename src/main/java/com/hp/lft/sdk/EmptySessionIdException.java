package com.hp.lft.sdk;

/**
 * The message carried no session id.
 */
public class EmptySessionIdException extends GeneralLeanFtException {
    public EmptySessionIdException(String message) {
        super(message);
    }
}

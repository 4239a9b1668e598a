package com.hp.lft.sdk;

/**
 * The runtime engine does not know the session.
 */
public class SessionNotFoundException extends GeneralLeanFtException {
    public SessionNotFoundException(String message) {
        super(message);
    }
}

package com.hp.lft.sdk;

/**
 * The message version is not supported.
 */
public class InvalidVersionException extends GeneralLeanFtException {
    public InvalidVersionException(String message) {
        super(message);
    }
}

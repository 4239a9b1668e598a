package com.hp.lft.sdk;

/**
 * The message format is invalid.
 */
public class InvalidFormatException extends GeneralLeanFtException {
    public InvalidFormatException(String message) {
        super(message);
    }
}

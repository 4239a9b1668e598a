package com.hp.lft.sdk;

/**
 * A message field is invalid.
 */
public class InvalidMessageFieldException extends GeneralLeanFtException {
    public InvalidMessageFieldException(String message) {
        super(message);
    }
}

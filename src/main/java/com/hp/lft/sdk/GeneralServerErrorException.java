package com.hp.lft.sdk;

/**
 * The runtime engine had an internal error.
 */
public class GeneralServerErrorException extends GeneralLeanFtException {
    public GeneralServerErrorException(String message) {
        super(message);
    }
}

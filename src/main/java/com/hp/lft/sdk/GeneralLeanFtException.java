package com.hp.lft.sdk;

/**
 * The base of every exception the SDK throws. The error code is the runtime engine's, or 0.
 */
public class GeneralLeanFtException extends Exception {

    private final int errorCode;

    public GeneralLeanFtException(String message) {
        this(0, message);
    }

    public GeneralLeanFtException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = 0;
    }

    public GeneralLeanFtException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

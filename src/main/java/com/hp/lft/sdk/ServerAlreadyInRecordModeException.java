package com.hp.lft.sdk;

/**
 * The runtime engine is already recording.
 */
public class ServerAlreadyInRecordModeException extends GeneralLeanFtException {
    public ServerAlreadyInRecordModeException(String message) {
        super(message);
    }
}

package com.hp.lft.sdk;

/**
 * The runtime engine is shutting down.
 */
public class ServerIsShuttingDownException extends GeneralLeanFtException {
    public ServerIsShuttingDownException(String message) {
        super(message);
    }
}

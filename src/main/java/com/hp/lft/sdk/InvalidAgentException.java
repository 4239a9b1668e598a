package com.hp.lft.sdk;

/**
 * The agent is not valid.
 */
public class InvalidAgentException extends GeneralLeanFtException {
    public InvalidAgentException(String message) {
        super(message);
    }
}

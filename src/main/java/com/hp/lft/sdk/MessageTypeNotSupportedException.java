package com.hp.lft.sdk;

/**
 * The runtime engine does not know the message type.
 */
public class MessageTypeNotSupportedException extends GeneralLeanFtException {
    public MessageTypeNotSupportedException(String message) {
        super(message);
    }
}

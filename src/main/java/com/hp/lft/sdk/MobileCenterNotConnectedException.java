package com.hp.lft.sdk;

/**
 * The mobile lab is not connected.
 */
public class MobileCenterNotConnectedException extends GeneralLeanFtException {
    public MobileCenterNotConnectedException(String message) {
        super(message);
    }
}

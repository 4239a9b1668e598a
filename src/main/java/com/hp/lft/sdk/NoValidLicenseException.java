package com.hp.lft.sdk;

/**
 * No valid license was found.
 */
public class NoValidLicenseException extends GeneralLeanFtException {
    public NoValidLicenseException(String message) {
        super(message);
    }
}

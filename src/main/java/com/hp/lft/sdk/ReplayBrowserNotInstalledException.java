/*
 * Signals that a requested browser is not installed; the no-argument form supplies a fixed
 * message.
 */
package com.hp.lft.sdk;

/**
 * The requested browser is not installed.
 */
public class ReplayBrowserNotInstalledException extends GeneralLeanFtException {
    public ReplayBrowserNotInstalledException() {
        this("The requested browser is not installed");
    }

    public ReplayBrowserNotInstalledException(String message) {
        super(message);
    }
}

package com.hp.lft.sdk.internal;

/**
 * What ServerLauncher.launchIfNeeded did.
 */
public enum ServerLaunchResult {
    ALREADY_UP,
    FAILED,
    SUCCESS
}

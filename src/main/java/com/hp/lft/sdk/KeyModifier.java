package com.hp.lft.sdk;

/**
 * A key held down while other keys are sent. The plain forms mean either side.
 */
public enum KeyModifier {
    CTRL,
    LEFT_CTRL,
    RIGHT_CTRL,
    ALT,
    LEFT_ALT,
    RIGHT_ALT,
    SHIFT,
    LEFT_SHIFT,
    RIGHT_SHIFT,
    WINDOWS_LOGO,
    LEFT_WINDOWS_LOGO,
    RIGHT_WINDOWS_LOGO
}

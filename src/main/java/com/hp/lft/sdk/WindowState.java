package com.hp.lft.sdk;

/**
 * How a window is shown.
 */
public enum WindowState {
    NORMAL,
    MAXIMIZED,
    MINIMIZED
}

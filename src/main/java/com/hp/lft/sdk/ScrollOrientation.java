package com.hp.lft.sdk;

/**
 * The scroll bar to scroll with.
 */
public enum ScrollOrientation {
    HORIZONTAL_SCROLL,
    VERTICAL_SCROLL
}

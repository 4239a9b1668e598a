package com.hp.lft.sdk;

/**
 * The direction a slider moves in.
 */
public enum SliderOrientation {
    HORIZONTAL,
    VERTICAL
}

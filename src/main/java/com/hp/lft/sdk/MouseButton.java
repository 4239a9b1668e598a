package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * A mouse button; its value is the button's number as the runtime engine knows it.
 */
public enum MouseButton implements EnumValueProvider<Integer> {
    LEFT(0),
    RIGHT(1),
    MIDDLE(2);

    private final int value;

    MouseButton(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}

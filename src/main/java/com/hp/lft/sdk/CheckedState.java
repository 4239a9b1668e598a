package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.EnumValueProvider;

/**
 * The state of a check box or toggle button.
 */
public enum CheckedState implements EnumValueProvider<Integer> {
    UNCHECKED(0),
    CHECKED(1),
    INDETERMINATE(2);

    private final int value;

    CheckedState(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}

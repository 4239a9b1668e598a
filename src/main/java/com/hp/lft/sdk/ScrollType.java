package com.hp.lft.sdk;

/**
 * How far one scroll step moves: a line or a page back or forward, or to the first or last position.
 */
public enum ScrollType {
    PREVIOUS_LINE(0),
    NEXT_LINE(1),
    PREVIOUS_PAGE(2),
    NEXT_PAGE(3),
    FIRST(6),
    LAST(7);

    private final int value;

    ScrollType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.hp.lft.sdk;

/**
 * A text property value of a description, matched as plain text.
 */
public class StringProperty {

    private final String value;

    public StringProperty(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}

/*
 * An immutable set of five property names: the scroll bar's existence, page size, position,
 * maximum and minimum. They are fixed at construction and only read back through the getters.
 */
package com.hp.lft.sdk.internal;

/**
 * The property names under which a ScrollProperty's values are sent.
 */
public class ScrollPropertyMetaData {

    private final String propertyNameForExists;
    private final String propertyNameForPageSize;
    private final String propertyNameForPosition;
    private final String propertyNameForMaximum;
    private final String propertyNameForMinimum;

    /**
     * The five names are taken by position in the order exists, page size, position, maximum,
     * minimum; swapping two strings still compiles but sends values under the wrong names. No name
     * is checked, so a null reaches its getter as is.
     */
    public ScrollPropertyMetaData(String propertyNameForExists, String propertyNameForPageSize, String propertyNameForPosition,
                                  String propertyNameForMaximum, String propertyNameForMinimum) {
        this.propertyNameForExists = propertyNameForExists;
        this.propertyNameForPageSize = propertyNameForPageSize;
        this.propertyNameForPosition = propertyNameForPosition;
        this.propertyNameForMaximum = propertyNameForMaximum;
        this.propertyNameForMinimum = propertyNameForMinimum;
    }

    public String getPropertyNameForExists() {
        return propertyNameForExists;
    }

    public String getPropertyNameForPageSize() {
        return propertyNameForPageSize;
    }

    public String getPropertyNameForPosition() {
        return propertyNameForPosition;
    }

    public String getPropertyNameForMaximum() {
        return propertyNameForMaximum;
    }

    public String getPropertyNameForMinimum() {
        return propertyNameForMinimum;
    }
}

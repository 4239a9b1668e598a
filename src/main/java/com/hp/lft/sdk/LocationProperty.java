package com.hp.lft.sdk;

/**
 * A location property value of a description; a null coordinate is not matched.
 */
public class LocationProperty implements CloneableObject, Cloneable {

    public Integer x;
    public Integer y;

    public LocationProperty() {
    }

    public LocationProperty(Integer x, Integer y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

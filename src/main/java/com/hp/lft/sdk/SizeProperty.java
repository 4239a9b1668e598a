package com.hp.lft.sdk;

import java.awt.Dimension;

/**
 * A size property value of a description; a null dimension is not matched.
 */
public class SizeProperty implements CloneableObject, Cloneable {

    public Integer width;
    public Integer height;

    public SizeProperty() {
    }

    public SizeProperty(Dimension size) {
        this(size.width, size.height);
    }

    public SizeProperty(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

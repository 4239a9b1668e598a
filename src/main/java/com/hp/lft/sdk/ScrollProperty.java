/*
 * Carries a scroll bar's state as one mutable value: whether the bar exists, plus boxed numbers
 * for its range, page size and position. The no-argument constructor leaves exists false and every
 * number null. clone gives a field-by-field copy, so descriptions holding it never share one
 * instance.
 */
package com.hp.lft.sdk;

/**
 * The state of a scroll bar: whether it exists, its range, page size and position. A null value is
 * not known.
 */
public class ScrollProperty implements CloneableObject, Cloneable {

    /**
     * A primitive, so it is false by default rather than unknown.
     */
    private boolean exists;
    private Integer maximum;
    private Integer minimum;
    private Integer pageSize;
    private Integer position;

    public ScrollProperty() {
    }

    public ScrollProperty(boolean exists, Integer maximum, Integer minimum, Integer pageSize, Integer position) {
        this.exists = exists;
        this.maximum = maximum;
        this.minimum = minimum;
        this.pageSize = pageSize;
        this.position = position;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMinimum() {
        return minimum;
    }

    public void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Object.clone copies the fields shallowly, which is enough because the Integer values are
     * immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

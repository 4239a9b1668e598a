package com.hp.lft.sdk;

/**
 * The scroll bar state that an object reports.
 */
public class ScrollInfo extends ScrollProperty {

    public ScrollInfo() {
    }

    public ScrollInfo(boolean exists, Integer maximum, Integer minimum, Integer pageSize, Integer position) {
        super(exists, maximum, minimum, pageSize, position);
    }
}

/*
 * Thrown for invalid visual relations; it keeps the offending description.
 */
package com.hp.lft.sdk;

/**
 * A description's visual relations are not valid.
 */
public class VriDescriptionException extends GeneralLeanFtException {

    /**
     * Transient, so a serialized copy drops it and then returns null.
     */
    private final transient Description description;

    public VriDescriptionException(Description description, String message) {
        super(message);
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }
}

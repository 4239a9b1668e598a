package com.hp.lft.sdk.internal;

/**
 * Marks a description value that is sent as a typed value rather than as text.
 */
public interface SpecialProperty {
}

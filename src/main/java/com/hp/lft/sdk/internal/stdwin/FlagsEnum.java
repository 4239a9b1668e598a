package com.hp.lft.sdk.internal.stdwin;

/**
 * An enum constant that is one bit flag of a value.
 */
public interface FlagsEnum<T> {
    T getValue();
}

package com.hp.lft.sdk;

/**
 * An object that can be copied, so descriptions and their property values never share state.
 */
public interface CloneableObject {
    Object clone() throws CloneNotSupportedException;
}

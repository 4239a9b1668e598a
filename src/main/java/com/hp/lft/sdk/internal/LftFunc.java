package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation with a result, run through the operation wrapper.
 */
public interface LftFunc<T> {
    T invoke() throws GeneralLeanFtException;
}

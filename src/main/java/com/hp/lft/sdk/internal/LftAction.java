package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An operation without a result, run through the operation wrapper.
 */
public interface LftAction {
    void invoke() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.internal;

/**
 * Action base that carries 1 operation argument.
 */
public abstract class ActionHelper1Param<T1> extends ActionHelper {
    protected T1 param1;

    protected ActionHelper1Param(T1 param1) {
        this.param1 = param1;
    }
}

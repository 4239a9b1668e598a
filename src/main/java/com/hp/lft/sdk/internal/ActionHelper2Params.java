package com.hp.lft.sdk.internal;

/**
 * Action base that carries 2 operation arguments.
 */
public abstract class ActionHelper2Params<T1, T2> extends ActionHelper1Param<T1> {
    protected T2 param2;

    protected ActionHelper2Params(T1 param1, T2 param2) {
        super(param1);
        this.param2 = param2;
    }
}

/*
 * Extends the two-argument action base with a third argument, handing the first two up the
 * constructor chain.
 */
package com.hp.lft.sdk.internal;

/**
 * Action base that carries 3 operation arguments.
 */
public abstract class ActionHelper3Params<T1, T2, T3> extends ActionHelper2Params<T1, T2> {
    protected T3 param3;

    protected ActionHelper3Params(T1 param1, T2 param2, T3 param3) {
        super(param1, param2);
        this.param3 = param3;
    }
}

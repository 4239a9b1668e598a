/*
 * Extends the three-argument action base with a fourth argument, handing the first three up the
 * constructor chain.
 */
package com.hp.lft.sdk.internal;

/**
 * Action base that carries 4 operation arguments.
 */
public abstract class ActionHelper4Params<T1, T2, T3, T4> extends ActionHelper3Params<T1, T2, T3> {
    protected T4 param4;

    protected ActionHelper4Params(T1 param1, T2 param2, T3 param3, T4 param4) {
        super(param1, param2, param3);
        this.param4 = param4;
    }
}

/*
 * Extends the four-argument action base with a fifth argument, handing the first four up the
 * constructor chain to their fields.
 */
package com.hp.lft.sdk.internal;

/**
 * Action base that carries 5 operation arguments.
 */
public abstract class ActionHelper5Params<T1, T2, T3, T4, T5> extends ActionHelper4Params<T1, T2, T3, T4> {
    protected T5 param5;

    protected ActionHelper5Params(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5) {
        super(param1, param2, param3, param4);
        this.param5 = param5;
    }
}

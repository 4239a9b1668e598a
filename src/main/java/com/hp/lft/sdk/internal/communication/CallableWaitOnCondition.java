package com.hp.lft.sdk.internal.communication;

import java.util.concurrent.Callable;

/**
 * A wait that call() performs until another thread signals it.
 */
public interface CallableWaitOnCondition<T> extends Callable<T> {

    void signal();
}

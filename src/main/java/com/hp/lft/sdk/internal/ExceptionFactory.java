package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Creates the exception for an error code of the runtime engine.
 */
public interface ExceptionFactory<T> {
    boolean isErrorCodeSupported(int errorCode);

    GeneralLeanFtException createException(T exceptionInfo) throws GeneralLeanFtException;

    /**
     * A plain GeneralLeanFtException carrying the code and message.
     */
    GeneralLeanFtException createDefault(T exceptionInfo);

    /**
     * The code's own exception when it has one, else the default one.
     */
    GeneralLeanFtException createOrDefault(T exceptionInfo);

    boolean isErrorCodeTranslatesToRuntimeException(int errorCode);

    RuntimeException createRuntimeException(T exceptionInfo) throws GeneralLeanFtException;
}

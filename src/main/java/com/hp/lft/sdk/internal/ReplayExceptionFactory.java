/*
 * Maps replay error codes to SDK exception types, each built from the failing test object and the
 * error message. Eleven codes, each with its own creator, sit in a table filled once in the
 * private constructor of the single shared instance. createException rejects codes outside the
 * table, while createOrDefault falls back to a plain GeneralLeanFtException that carries the code.
 * The runtime-exception path is switched off: no code is reported as a runtime one, and
 * createRuntimeException refuses to build any.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.ObjectCookieNotFoundException;
import com.hp.lft.sdk.ReplayArgumentOutOfRangeException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.ReplayItemNotUniqueException;
import com.hp.lft.sdk.ReplayObjectDisabledException;
import com.hp.lft.sdk.ReplayObjectNotFoundException;
import com.hp.lft.sdk.ReplayObjectNotUniqueException;
import com.hp.lft.sdk.ReplayObjectNotVisibleException;
import com.hp.lft.sdk.ReplayParentMissingException;
import com.hp.lft.sdk.ReplayTimeoutException;
import com.hp.lft.sdk.TestObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the exceptions for error codes raised during replay
 *
 */
public class ReplayExceptionFactory implements ExceptionFactory<ReplayExceptionInfo>  {
    /**
     * Lazy holder: the instance is built when Holder is first touched, which is the first
     * getInstance call, and JVM class initialization makes that happen once without locking.
     */
    private static class Holder {
        static final ReplayExceptionFactory INSTANCE = new ReplayExceptionFactory();
    }

    /**
     * Each registered code has one creator, which returns a new exception for the given object and
     * message rather than throwing it.
     */
    interface ReplayExceptionCreator {
        GeneralLeanFtException create(TestObject testObject, String message);
    }

    /**
     * Keyed by negative error code; written only in the constructor and only read afterwards.
     */
    private Map<Integer, ReplayExceptionCreator> exceptionMap;

    public static ReplayExceptionFactory getInstance() {
        return Holder.INSTANCE;
    }

    private ReplayExceptionFactory() {
        exceptionMap = new HashMap<Integer, ReplayExceptionCreator>();

        // Codes -111 to -118 map one to one onto specific replay exceptions; -119 has no entry, so
        // createOrDefault gives it the default exception.
        exceptionMap.put(-111, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayObjectNotFoundException(testObject, message);
            }
        });
        exceptionMap.put(-112, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayObjectNotUniqueException(testObject, message);
            }
        });
        exceptionMap.put(-113, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayParentMissingException(testObject, message);
            }
        });
        exceptionMap.put(-114, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayObjectNotVisibleException(testObject, message);
            }
        });
        exceptionMap.put(-115, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayObjectDisabledException(testObject, message);
            }
        });
        exceptionMap.put(-116, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayItemNotFoundException(testObject, message);
            }
        });
        exceptionMap.put(-117, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayItemNotUniqueException(testObject, message);
            }
        });
        exceptionMap.put(-118, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayTimeoutException(testObject, message);
            }
        });
        // -120, -105 and -110 are registered out of numeric order, which does not matter because
        // HashMap lookup ignores insertion order.
        exceptionMap.put(-120, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ReplayArgumentOutOfRangeException(testObject, message);
            }
        });
        exceptionMap.put(-105, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new ObjectCookieNotFoundException(testObject, message);
            }
        });
        // -110 yields GeneralReplayException, a different type from the GeneralLeanFtException
        // that createDefault makes for unmapped codes.
        exceptionMap.put(-110, new ReplayExceptionCreator() {
            @Override
            public GeneralLeanFtException create(TestObject testObject, String message) {
                return new GeneralReplayException(testObject, message);
            }
        });
    }

    @Override
    public boolean isErrorCodeSupported(int errorCode) {
        return exceptionMap.containsKey(errorCode);
    }

    @Override
    public GeneralLeanFtException createException(ReplayExceptionInfo exceptionInfo) throws GeneralLeanFtException {
        // Strict variant: an unmapped code such as -119 or 0 throws IllegalArgumentException
        // instead of returning an exception.
        if(!isErrorCodeSupported(exceptionInfo.getErrorCode()))
        {
            throw new IllegalArgumentException("Not supported error code: " + exceptionInfo.getErrorCode());
        }

        return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getTestObject(), exceptionInfo.getErrorMessage());
    }

    @Override
    public GeneralLeanFtException createOrDefault(ReplayExceptionInfo exceptionInfo) {
        // Lenient variant, used by ReplayErrorHandler: an unmapped code does not fail and yields
        // the default exception instead.
        if(!isErrorCodeSupported(exceptionInfo.getErrorCode()))
        {
            return createDefault(exceptionInfo);
        }

        return exceptionMap.get(exceptionInfo.getErrorCode()).create(exceptionInfo.getTestObject(), exceptionInfo.getErrorMessage());
    }

    @Override
    public GeneralLeanFtException createDefault(ReplayExceptionInfo exceptionInfo) {
        // Unlike the mapped creators, this keeps the numeric error code and does not pass the test
        // object.
        return new GeneralLeanFtException(exceptionInfo.getErrorCode(), exceptionInfo.getErrorMessage());
    }

    @Override
    public boolean isErrorCodeTranslatesToRuntimeException(int errorCode) {
        // Returns false for every code, which matches createRuntimeException always throwing
        // UnsupportedOperationException.
        return false;
    }

    @Override
    public RuntimeException createRuntimeException(ReplayExceptionInfo exceptionInfo) throws GeneralLeanFtException {
        String notSupportedErrorCode = "This factory does not support createRuntimeException";
        throw new UnsupportedOperationException(notSupportedErrorCode);
    }

}

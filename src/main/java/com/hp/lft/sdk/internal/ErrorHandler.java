package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.Map;

/**
 * Turns an error reply of the runtime engine into an exception. Both forms always throw.
 */
public interface ErrorHandler {
    void onError(int errorCode, String errorMessage) throws GeneralLeanFtException;

    /**
     * The reply's data: "ErrorMessage" and, when the engine gives it, "AdditionalInfo".
     */
    void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException;
}

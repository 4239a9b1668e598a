package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SDKConfiguration;

import java.util.Map;

/**
 * The connection to the runtime engine: one session per init, closed by cleanup.
 */
public interface CommunicationClient {

    /**
     * Connects to the engine named by the configuration and opens a session; throws on failure.
     */
    void init(SDKConfiguration configuration) throws GeneralLeanFtException;

    /**
     * Closes the session and the connection.
     */
    void cleanup();

    /**
     * Sends one message and returns the data of its reply, null for a success that carries no
     * data. An error reply is thrown, through the handler when one is given (null is allowed).
     */
    Map<String, Object> send(String messageType, Map<String, Object> data, ErrorHandler handler) throws GeneralLeanFtException;
}

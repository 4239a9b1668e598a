package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.communication.WebSocketCommunicationClient;

/**
 * Holds the services that the SDK's classes share.
 */
public class ServiceContainer {

    private CommunicationClient communicationClient = new WebSocketCommunicationClient();

    public CommunicationClient getCommunicationClient() {
        return communicationClient;
    }
}

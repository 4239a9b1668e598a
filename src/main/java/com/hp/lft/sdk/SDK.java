package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.ServerLauncher;
import com.hp.lft.sdk.internal.ServiceRegistry;

/**
 * The SDK's start and end: init connects to the runtime engine, cleanup disconnects.
 */
public class SDK {

    /**
     * Starts the runtime first when the configuration asks for it, then opens a session on it.
     */
    public static void init(SDKConfiguration configuration) throws GeneralLeanFtException, InterruptedException {
        if (configuration.isAutoLaunch()) {
            ServerLauncher.launchIfNeeded(configuration);
        }
        ServiceRegistry.getDefaultContainer().getCommunicationClient().init(configuration);
    }

    /**
     * Closes the session, then stops the runtime if init started it.
     */
    public static void cleanup() {
        ServiceRegistry.getDefaultContainer().getCommunicationClient().cleanup();
        ServerLauncher.closeServer();
    }
}

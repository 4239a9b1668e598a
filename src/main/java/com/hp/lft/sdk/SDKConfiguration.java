package com.hp.lft.sdk;

import java.net.URI;

/**
 * How the SDK reaches the runtime engine.
 */
public class SDKConfiguration {

    private URI serverAddress = URI.create("ws://localhost:5095");
    private int responseTimeoutSeconds = 30;
    private boolean autoLaunch = false;

    public URI getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(URI serverAddress) {
        this.serverAddress = serverAddress;
    }

    /**
     * How long each request waits for its reply.
     */
    public int getResponseTimeoutSeconds() {
        return responseTimeoutSeconds;
    }

    public void setResponseTimeoutSeconds(int responseTimeoutSeconds) {
        this.responseTimeoutSeconds = responseTimeoutSeconds;
    }

    /**
     * Whether SDK.init starts the runtime when none runs.
     */
    public boolean isAutoLaunch() {
        return autoLaunch;
    }

    public void setAutoLaunch(boolean autoLaunch) {
        this.autoLaunch = autoLaunch;
    }
}

package com.hp.lft.sdk.internal;

/**
 * Gives the one shared container of the SDK's services.
 */
public class ServiceRegistry {

    private static final ServiceContainer defaultContainer = new ServiceContainer();

    public static ServiceContainer getDefaultContainer() {
        return defaultContainer;
    }
}

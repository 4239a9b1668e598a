package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.communication.WebSocketCommunicationClient;

/**
 * Holds the services that the SDK's classes share.
 */
public class ServiceContainer {

    private CommunicationClient communicationClient = new WebSocketCommunicationClient();
    private TestObjectInfoParser jsonParser = new TestObjectInfoGenerator();
    private DescriptionBuilderFactory descriptionBuilderFactory = new DescriptionBuilderFactory();
    private BehaviorFactory behaviorFactory = new BehaviorFactory();
    private OperationEvents operationEvents = new OperationEvents();
    private TestObjectExecuter testObjectExecuter;

    public ServiceContainer() {
        descriptionBuilderFactory.setSerializer(jsonParser);
    }

    public CommunicationClient getCommunicationClient() {
        return communicationClient;
    }

    public TestObjectInfoParser getJsonParser() {
        return jsonParser;
    }

    public DescriptionBuilderFactory getDescriptionBuilderFactory() {
        return descriptionBuilderFactory;
    }

    public BehaviorFactory getBehaviorFactory() {
        return behaviorFactory;
    }

    /**
     * One instance for all, so that every listener gets every event.
     */
    public OperationEvents getOperationEvents() {
        return operationEvents;
    }

    /**
     * Created on first use: the executer's constructor reads this container, which must be
     * published first.
     */
    public synchronized TestObjectExecuter getTestObjectExecuter() {
        if (testObjectExecuter == null) {
            testObjectExecuter = new TestObjectExecuterBehavior();
        }
        return testObjectExecuter;
    }
}

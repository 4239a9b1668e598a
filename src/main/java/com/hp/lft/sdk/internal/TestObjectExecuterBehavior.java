/*
 * Sends a test object operation to the engine and turns the reply into a Java value. Each call
 * builds a request map from the object's hierarchy plus the operation name and arguments. It sends
 * that map as an execute command, with a replay error handler bound to the same test object. It
 * then raises an additional-data event carrying the reply's additional info. The value-returning
 * variant converts the reply's result field through getResultValue before the event and casts it
 * to the requested type.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class TestObjectExecuterBehavior implements TestObjectExecuter {
    private CommunicationClient communicationClient;
    private TestObjectInfoParser jsonParser;

    /**
     * Both collaborators are fetched once from the default container, so that container must be
     * set up before any executer is constructed.
     */
    public TestObjectExecuterBehavior() {
        communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        jsonParser = ServiceRegistry.getDefaultContainer().getJsonParser();
    }

    public void executeMethod(TestObjectBase testObject, String methodName, Object... arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, arguments);

        Map<String, Object> commResult = communicationClient.send(MessageTypes.ExecuteCommand, replayInfo, new ReplayErrorHandler(testObject));
        // The void form passes null as the result, so listeners of the additional-data event see
        // no value for this kind of call.
        notifyAdditionalData(testObject, commResult, null);
    }

    public <TValue> TValue executeMethod(TestObjectBase testObject, String methodName, Class<TValue> returnType, Object... arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = generateReplayDataToSend(testObject, methodName, arguments);

        @SuppressWarnings("unchecked") Map<String, Object> commResult = communicationClient.send(MessageTypes.ExecuteCommand, replayInfo, new ReplayErrorHandler(testObject));
        // The result is converted before the event is raised, so listeners receive the same
        // converted value that is then cast and returned to the caller.
        Object result = getResultValue(commResult.get(MessageFieldNames.Result));
        notifyAdditionalData(testObject, commResult, result);
        return TestObjectUtils.resultCastHelper(returnType, result);
    }

    private Map<String, Object> generateReplayDataToSend(TestObjectBase testObject, String operationName, Object[] arguments) throws GeneralLeanFtException {
        Map<String, Object> replayInfo = new HashMap();
        replayInfo.put("Object", this.jsonParser.buildTestObjectHierarchy(testObject));
        Map<String, Object> opInfo = this.jsonParser.buildOperationInfo(operationName, arguments);
        // Operation entries are copied in after "Object", so a same-named key coming from the
        // operation info would replace the hierarchy entry.
        for (Map.Entry<String, Object> entry : opInfo.entrySet()) {
            replayInfo.put(entry.getKey(), entry.getValue());
        }
        return replayInfo;
    }

    /**
     * Converts a reply value recursively: null, Number, String and Boolean pass through unchanged,
     * and an ArrayList becomes an Object[] of converted elements. A Map is decoded by the parser,
     * and any other type throws IllegalArgumentException. For example, a list [3, {Type:
     * TestObject, ...}] becomes an Object[] holding 3 and a new test object.
     */
    Object getResultValue(Object value) throws GeneralLeanFtException {
        ArrayList<Object> resultList;
        if (value == null) {
            return null;
        } else if (!(value instanceof Number) && !(value instanceof String) && !(value instanceof Boolean)) {
            if (value instanceof ArrayList) {
                ArrayList valueList = (ArrayList)value;
                resultList = new ArrayList(valueList.size());
                for (Object valueToCheck : valueList) {
                    resultList.add(getResultValue(valueToCheck));
                }
                // An array, not the list, is returned, so nested lists come back as Object[]
                // inside Object[].
                return resultList.toArray();
            } else if (!(value instanceof Map)) {
                throw new IllegalArgumentException("Objects are not allowed as return values");
            } else {
                return this.jsonParser.parseSpecialValue((Map)value);
            }
        } else {
            return value;
        }
    }

    private void notifyAdditionalData(TestObjectBase testObject, Map<String, Object> commResult, Object resultValue) {
        Object additionalData = null;
        // When the reply has no additional info, the event carries null for it.
        if (commResult.containsKey(MessageFieldNames.AdditionalInfo)) {
            additionalData = commResult.get(MessageFieldNames.AdditionalInfo);
        }

        TestObjectOperationEventArgs eventArgs = new TestObjectOperationEventArgs();
        eventArgs.setTestObject(testObject);
        eventArgs.setAdditionalInfo(additionalData);
        eventArgs.setResult(resultValue);
        ServiceRegistry.getDefaultContainer().getOperationEvents().sendOnOperationAdditionalDataRecieved(testObject, eventArgs);
    }
}

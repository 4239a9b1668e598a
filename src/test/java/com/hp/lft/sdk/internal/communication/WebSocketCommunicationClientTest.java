/*
 * Exercises the communication client taken from the default service registry against an engine
 * fixture that loads the communication scene and records every message it receives. command()
 * builds ExecuteCommand data, client.send delivers it with an optional error handler, and each
 * test checks either the Result field or the exception that comes back. The fixture must be
 * started before any test and stopped after all of them. Its received list is read in order: the
 * first message opens the session and the last one closes it.
 */
package com.hp.lft.sdk.internal.communication;

import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MessageTypeNotSupportedException;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.mobile.MobileLab;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class WebSocketCommunicationClientTest {

    /**
     * Shared by all tests, and read when the class initializes, which happens before start() runs.
     */
    private static final CommunicationClient client = ServiceRegistry.getDefaultContainer().getCommunicationClient();

    @BeforeAll
    static void start() throws Exception {
        EngineFixture.start("scenes/communication.json");
    }

    @AfterAll
    static void stop() throws Exception {
        EngineFixture.stop();
        List<String> received = EngineFixture.received();
        // The last recorded message must be the session close, so the session ends only after
        // every request the tests made.
        assertTrue(received.get(received.size() - 1).contains("CLOSE_SESSION"));
    }

    /**
     * Builds ExecuteCommand data from three parts: an object map for a Window with an empty
     * description and no parent, the operation name, and the varargs array as its parameters.
     */
    private static Map<String, Object> command(String operation, Object... parameters) {
        Map<String, Object> object = new HashMap<String, Object>();
        object.put("Class", "Window");
        object.put("Description", new HashMap<String, Object>());
        object.put("Parent", null);
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("Object", object);
        data.put("Operation", operation);
        data.put("Parameters", parameters);
        return data;
    }

    @Test
    void aSessionIsOpenedAndARequestAnswered() throws Exception {
        // The first message the fixture recorded must be the session opening, which comes before
        // any request.
        assertTrue(EngineFixture.received().get(0).contains("NEW_SESSION"));
        assertEquals("a1", client.send("ExecuteCommand", command("Echo", "a", 1), null).get("Result"));
        assertEquals("Main", client.send("ExecuteCommand", command("GetROProperty", "title"), null).get("Result"));
    }

    @Test
    void noLabSettingsGiveNull() throws Exception {
        assertNull(MobileLab.getMobileCenterAddress());
        assertNull(MobileLab.getMobileCenterUserName());
    }

    @Test
    void errorCodesBecomeTheirExceptions() {
        // A one-element array, so the anonymous handler can record the code it was called with.
        final int[] handled = new int[1];
        ErrorHandler handler = new ErrorHandler() {
            @Override
            public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
                handled[0] = errorCode;
                throw new GeneralLeanFtException(errorMessage);
            }

            @Override
            public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
                throw new GeneralLeanFtException("not expected");
            }
        };
        // An unknown message type is rejected with its own exception and does not reach the
        // handler.
        assertThrows(MessageTypeNotSupportedException.class, () -> client.send("NoSuchMessage", new HashMap<String, Object>(), handler));
        assertThrows(UnsupportedOperationException.class, () -> client.send("ExecuteCommand", command("Unsupported"), handler));
        assertThrows(GeneralLeanFtException.class, () -> client.send("ExecuteCommand", command("Missing"), handler));
        assertEquals(-116, handled[0]);
        // Without a handler, the client raises the exception itself and keeps the error code on
        // it.
        GeneralLeanFtException noHandler = assertThrows(GeneralLeanFtException.class, () -> client.send("ExecuteCommand", command("Broken"), null));
        assertEquals(-110, noHandler.getErrorCode());
    }

    @Test
    void aSignalBeforeTheWaitIsKept() throws Exception {
        CallableWaitOnConditionImpl<Object> wait = new CallableWaitOnConditionImpl<Object>(5);
        // Signalling before calling must not block: the elapsed time is checked against one
        // second, which is 1_000_000_000 nanoseconds.
        wait.signal();
        long start = System.nanoTime();
        wait.call();
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
    }
}

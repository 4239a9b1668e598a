/*
 * Calls ReplayErrorHandler directly with an error code and a reply map containing AdditionalInfo.
 * Checks that the handler both throws the replay exception and passes that info to the operation
 * event listeners. The test object is a WebElement made from an empty description.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.ReplayObjectNotVisibleException;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A failed operation's reply that carries additional info, as the executer hands it to its error handler.
 */
class ReplayErrorHandlerTest {

    @Test
    void listenersReceiveTheAdditionalInfoOfAFailedOperation() throws Exception {
        final List<Object> infos = new ArrayList<Object>();
        OperationEvents.OperationEventsListener listener = new OperationEvents.OperationEventsListener() {
            public void onBeforeOperation(Object sender, TestObjectOperationEventArgs args) { }

            public void onAfterOperation(Object sender, TestObjectOperationEventArgs args) { }

            public void onOperationExecutionError(Object sender, TestObjectOperationErrorEventArgs args) { }

            public void onOperationAdditionalDataRecieved(Object sender, TestObjectOperationEventArgs args) {
                infos.add(args.getAdditionalInfo());
            }
        };
        // The cast gives the handler the TestObjectBase it is constructed with.
        TestObjectBase element = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(WebElement.class, new WebElementDescription());
        Map<String, Object> info = Map.<String, Object>of("Reason", "hidden");
        ServiceRegistry.getDefaultContainer().getOperationEvents().addOperationEventsListener(listener);
        try {
            // This code and message make onError throw ReplayObjectNotVisibleException, and the
            // info must reach listeners before the throw ends the call.
            assertThrows(ReplayObjectNotVisibleException.class, () -> new ReplayErrorHandler(element)
                    .onError(-114, Map.<String, Object>of("ErrorMessage", "Click failed", "AdditionalInfo", info)));
        } finally {
            // Removing the listener in finally keeps it from recording operations in any other
            // test.
            ServiceRegistry.getDefaultContainer().getOperationEvents().removeOperationEventsListener(listener);
        }
        // The listener must receive a map equal to the one sent, and only once.
        assertEquals(List.of(info), infos);
    }
}

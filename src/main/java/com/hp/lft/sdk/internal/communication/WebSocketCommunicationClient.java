/*
 * Sends requests to the runtime engine over one WebSocket and matches each reply to its request by
 * id. init connects, then sends a new-session request with a null session id and keeps the id from
 * the reply for every later message. send registers a PendingRequest, writes one JSON frame, then
 * blocks until ReplyListener, on the WebSocket's thread, stores the reply and signals. handleReply
 * turns the reply into data or an exception. cleanup closes the session and the socket, after
 * which send refuses.
 */
package com.hp.lft.sdk.internal.communication;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SDKConfiguration;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.GeneralExceptionFactory;
import com.hp.lft.sdk.internal.GeneralExceptionInfo;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageTypes;

import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Talks to the runtime engine over one WebSocket in JSON text frames. Each request carries a
 * request id and waits for the reply with the same id.
 */
public class WebSocketCommunicationClient implements CommunicationClient {

    /**
     * Reply key holding the numeric error code; a missing or non-numeric value counts as 0, which
     * handleReply treats as success.
     */
    private static final String STATUS_FIELD = "status";

    /**
     * serializeNulls keeps null header values, such as the session id before a session exists, in
     * the JSON instead of dropping the key.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * incrementAndGet makes the first id 1 and keeps ids unique even when several threads send at
     * once.
     */
    private final AtomicLong lastRequestId = new AtomicLong();
    /**
     * Shared by sender threads and the listener thread, hence the concurrent map; an entry lives
     * only from just before the frame is sent until send leaves its try block.
     */
    private final Map<Long, PendingRequest> pendingRequests = new ConcurrentHashMap<Long, PendingRequest>();
    private WebSocket webSocket;
    private Object sessionId;
    private int responseTimeoutSeconds;

    /**
     * A request waiting for its reply.
     */
    private static class PendingRequest {
        private final CallableWaitOnCondition<Object> waitForReply;
        /**
         * Written by the listener thread and read by the sender after the wait, so volatile makes
         * the write visible to the sender.
         */
        private volatile Map<String, Object> reply;

        private PendingRequest(int waitTimeSeconds) {
            waitForReply = new CallableWaitOnConditionImpl<Object>(waitTimeSeconds);
        }
    }

    @Override
    public void init(SDKConfiguration configuration) throws GeneralLeanFtException {
        // The same timeout bounds the connect, the wait for the handshake and each later reply
        // wait.
        responseTimeoutSeconds = configuration.getResponseTimeoutSeconds();
        try {
            webSocket = HttpClient.newHttpClient().newWebSocketBuilder()
                    .connectTimeout(Duration.ofSeconds(responseTimeoutSeconds))
                    .buildAsync(configuration.getServerAddress(), new ReplyListener())
                    .get(responseTimeoutSeconds, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new GeneralLeanFtException("Failed to connect to the runtime engine at " + configuration.getServerAddress(), e);
        }
        // Cleared before the new-session request so its header carries a null session id; if the
        // reply has no id field, sessionId stays null.
        sessionId = null;
        Map<String, Object> reply = send(MessageTypes.NewSessionCommand, new HashMap<String, Object>(), null);
        sessionId = reply.get(MessageFieldNames.NewSessionId);
    }

    @Override
    public void cleanup() {
        if (webSocket == null) {
            return;
        }
        try {
            // The close-session request may fail or time out; the error is dropped so the socket
            // is still closed and the fields reset, after which send refuses with "Not connected".
            send(MessageTypes.CloseSessionCommand, new HashMap<String, Object>(), null);
        } catch (GeneralLeanFtException e) {
            // The connection is closed all the same.
        }
        webSocket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
        webSocket = null;
        sessionId = null;
    }

    @Override
    public Map<String, Object> send(String messageType, Map<String, Object> data, ErrorHandler handler) throws GeneralLeanFtException {
        if (webSocket == null) {
            throw new GeneralLeanFtException("Not connected to the runtime engine: call SDK.init first");
        }
        long requestId = lastRequestId.incrementAndGet();
        PendingRequest request = new PendingRequest(responseTimeoutSeconds);
        // Registered before sending so a reply that arrives before sendText's join returns is
        // still found by the listener.
        pendingRequests.put(requestId, request);

        Map<String, Object> message = new LinkedHashMap<String, Object>();
        message.put(MessageFieldNames.MessageHeader.MessageHeaderTypeField, messageType);
        message.put(MessageFieldNames.MessageHeader.MessageHeaderRequestIdField, requestId);
        message.put(MessageFieldNames.MessageHeader.MessageHeaderSessionIdField, sessionId);
        message.put(MessageFieldNames.MessageHeader.MessageHeaderDataField, data);
        try {
            // The lock lets only one frame be written at a time, since a WebSocket allows one
            // outstanding send; the wait below is outside the lock, so other threads can send
            // while this one waits.
            synchronized (this) {
                webSocket.sendText(gson.toJson(message), true).join();
            }
            // Blocks until the listener signals or the wait time runs out; a TimeoutException is
            // reported with the message type and the timeout in seconds.
            request.waitForReply.call();
        } catch (TimeoutException e) {
            throw new GeneralLeanFtException("No reply to " + messageType + " within " + responseTimeoutSeconds + " seconds", e);
        } catch (Exception e) {
            throw new GeneralLeanFtException("Failed to send " + messageType + " to the runtime engine", e);
        } finally {
            // A reply arriving after this removal finds no entry and is ignored by the listener.
            pendingRequests.remove(requestId);
        }
        // handleReply runs outside the try, so its exceptions reach the caller without being
        // wrapped again.
        return handleReply(request.reply, handler);
    }

    /**
     * Returns the reply's data (null when a success carries none), or throws its error: a general
     * code as its own exception, else through the handler, else as a GeneralLeanFtException with
     * the code.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> handleReply(Map<String, Object> reply, ErrorHandler handler) throws GeneralLeanFtException {
        Object replyData = reply.get(MessageFieldNames.data);
        Map<String, Object> data = replyData instanceof Map ? (Map<String, Object>) replyData : new HashMap<String, Object>();
        Object status = reply.get(STATUS_FIELD);
        // Gson reads JSON numbers as Double, so a status of 5 arrives as 5.0 and intValue gives 5.
        int errorCode = status instanceof Number ? ((Number) status).intValue() : 0;
        if (errorCode == 0) {
            // A success without a map under data returns null, while an error without one falls
            // back to the empty map so the lookups below still work.
            return replyData instanceof Map ? data : null;
        }

        // If the data has no message, String.valueOf yields the text "null".
        String errorMessage = String.valueOf(data.get(MessageFieldNames.ErrorMessage));
        GeneralExceptionFactory generalExceptionFactory = GeneralExceptionFactory.getInstance();
        // Codes the factory supports become their own exception, unchecked or checked as the
        // factory says, and the handler is not called.
        if (generalExceptionFactory.isErrorCodeSupported(errorCode)) {
            GeneralExceptionInfo exceptionInfo = new GeneralExceptionInfo(errorCode, errorMessage);
            if (generalExceptionFactory.isErrorCodeTranslatesToRuntimeException(errorCode)) {
                throw generalExceptionFactory.createRuntimeException(exceptionInfo);
            }
            throw generalExceptionFactory.createException(exceptionInfo);
        }
        // The handler gets the whole data map when it carries additional info, else just the
        // message; if onError returns normally, the generic exception below is still thrown.
        if (handler != null) {
            if (data.containsKey(MessageFieldNames.AdditionalInfo)) {
                handler.onError(errorCode, data);
            } else {
                handler.onError(errorCode, errorMessage);
            }
        }
        throw new GeneralLeanFtException(errorCode, errorMessage);
    }

    /**
     * Collects each text message and hands the reply to the request that waits for it.
     */
    private class ReplyListener implements WebSocket.Listener {
        private final StringBuilder text = new StringBuilder();

        @Override
        @SuppressWarnings("unchecked")
        public CompletionStage<?> onText(WebSocket socket, CharSequence part, boolean last) {
            // A message may arrive in several parts; parts collect until last is true, then the
            // text is parsed and the buffer cleared for the next message.
            text.append(part);
            if (last) {
                Map<String, Object> reply = gson.fromJson(text.toString(), Map.class);
                text.setLength(0);
                Object requestId = reply.get(MessageFieldNames.MessageHeader.MessageHeaderRequestIdField);
                // Ids come back as Double, e.g. 12 as 12.0; longValue gives the Long key 12 the
                // sender used. A reply with no numeric id or no waiting request is dropped.
                PendingRequest request = requestId instanceof Number ? pendingRequests.get(((Number) requestId).longValue()) : null;
                if (request != null) {
                    request.reply = reply;
                    request.waitForReply.signal();
                }
            }
            // Asks the WebSocket for the next message; without this request no further onText
            // calls are delivered.
            socket.request(1);
            return null;
        }
    }
}

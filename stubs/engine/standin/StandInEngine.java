/*
 * A stand-in for the runtime engine, which can't be had here. It is a small WebSocket server that
 * answers the SDK's messages from a scene file (JSON) and prints one line per message it receives
 * ({"type":...,"data":...}) so that a person can see what the SDK sent. It holds no knowledge of any
 * technology: every answer is computed from the request and the scene.
 *
 * Scene: {"applications": [obj, ...], "MobileCenter": {...}}, where obj is
 * {"Id", "Class", "SubType", "Properties": {...}, "Results": {...}, "Errors": {...}, "Children": [obj, ...]}
 * (all but "Class" optional). Usage: StandInEngine <port> <scene file>
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.LockSupport;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

public class StandInEngine {

    /** An error reply: its status code and message. */
    static class EngineError extends Exception {
        final int code;

        EngineError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Set<String> SKIPPED_KEYS = Set.of("Index", "VRI", "Type");
    private static final Set<String> CLASS_KEYS = Set.of("micclass", "to_class");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonArray applications;
    private final JsonObject mobileCenter;
    private final IdentityHashMap<JsonObject, Integer> cookies = new IdentityHashMap<>();
    private final List<JsonObject> byCookie = new ArrayList<>();
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final Set<String> sessions = new HashSet<>();
    private final List<String> received = new ArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer server;
    private volatile Exception startError;
    private int lastSessionId;

    public StandInEngine(int port, Path sceneFile) throws IOException {
        JsonObject scene = JsonParser.parseString(Files.readString(sceneFile)).getAsJsonObject();
        applications = scene.has("applications") ? scene.getAsJsonArray("applications") : new JsonArray();
        mobileCenter = scene.has("MobileCenter") ? scene.getAsJsonObject("MobileCenter") : null;
        register(applications);
        server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                String reply = handle(message);
                if (reply != null) {
                    conn.send(reply);
                    // Java-WebSocket can lose the wish to write a reply queued while its selector
                    // finishes the previous write: ask again until the reply has gone out.
                    while (conn.hasBufferedData() && conn.isOpen()) {
                        LockSupport.parkNanos(1_000_000);
                        onWriteDemand(conn);
                    }
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    startError = ex;
                    started.countDown();
                } else {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
    }

    /** Gives every scene object a stable cookie (1, 2, ... in document order) and indexes its Id. */
    private void register(JsonArray objects) {
        for (JsonElement element : objects) {
            JsonObject obj = element.getAsJsonObject();
            byCookie.add(obj);
            cookies.put(obj, byCookie.size());
            if (obj.has("Id")) {
                byId.put(obj.get("Id").getAsString(), obj);
            }
            register(children(obj));
        }
    }

    public void start() throws InterruptedException {
        server.start();
        started.await();
        if (startError != null) {
            throw new IllegalStateException("The stand-in engine could not start", startError);
        }
    }

    public void stop() throws InterruptedException {
        server.stop(1000);
    }

    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("Usage: StandInEngine <port> <scene file>");
            System.exit(2);
        }
        StandInEngine engine = new StandInEngine(Integer.parseInt(args[0]), Path.of(args[1]));
        engine.start();
        System.err.println("Stand-in runtime engine listening on ws://localhost:" + args[0] + " with scene " + args[1]);
        Thread.currentThread().join();
    }

    // ---- messages ----

    /** Prints the message, and returns the reply text (null for a message that is no JSON object). */
    synchronized String handle(String message) {
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            log(JsonNull.INSTANCE, new JsonPrimitive(message));
            return null;
        }
        String type = text(request.get("type"));
        JsonElement data = request.has("data") ? request.get("data") : JsonNull.INSTANCE;
        log(request.has("type") ? request.get("type") : JsonNull.INSTANCE, data);

        JsonObject reply = new JsonObject();
        reply.add("type", request.get("type"));
        reply.add("requestId", request.get("requestId"));
        try {
            reply.addProperty("status", 0);
            reply.add("data", answer(type, text(request.get("sessionId")), data.isJsonObject() ? data.getAsJsonObject() : new JsonObject()));
        } catch (EngineError e) {
            JsonObject error = new JsonObject();
            error.addProperty("ErrorMessage", e.getMessage());
            reply.addProperty("status", e.code);
            reply.add("data", error);
        }
        return gson.toJson(reply);
    }

    private void log(JsonElement type, JsonElement data) {
        JsonObject line = new JsonObject();
        line.add("type", type);
        line.add("data", data);
        String text = gson.toJson(line);
        synchronized (received) {
            received.add(text);
        }
        System.out.println(text);
        System.out.flush();
    }

    private JsonObject answer(String type, String sessionId, JsonObject data) throws EngineError {
        JsonObject result = new JsonObject();
        if ("NEW_SESSION".equals(type)) {
            String id = "session-" + (++lastSessionId);
            sessions.add(id);
            result.addProperty("NewSessionId", id);
            return result;
        }
        if (!Set.of("CLOSE_SESSION", "ExecuteCommand", "LaunchApplication", "AttachApplication", "GetAllOpenApplication",
                "GetMobileCenterConfiguration", "OpenMobileDeviceRdpAndLaunchApp").contains(type)) {
            throw new EngineError(-102, "Unknown message type " + type);
        }
        if (sessionId == null || !sessions.contains(sessionId)) {
            throw new EngineError(-104, "No open session " + sessionId);
        }
        switch (type) {
            case "CLOSE_SESSION":
                sessions.remove(sessionId);
                return result;
            case "ExecuteCommand":
                result.add("Result", execute(data));
                return result;
            case "LaunchApplication":
                result.addProperty("AUT cookie", cookies.get(launch(text(data.get("type")), data.get("launch info"))));
                return result;
            case "AttachApplication":
                result.addProperty("AUT cookie", cookies.get(findApplications(data.get("launch info"), false).get(0)));
                return result;
            case "GetAllOpenApplication":
                JsonArray all = new JsonArray();
                for (JsonObject app : findApplications(data.get("launch info"), true)) {
                    all.add(reference(app));
                }
                result.add("Result", all);
                return result;
            case "GetMobileCenterConfiguration":
                // A scene without lab settings: a reply with no data.
                return mobileCenter;
            // Nothing is opened or launched in this stub; the reply is just an empty result,
            // whereas the runtime engine opens the mobile device and launches the app.
            default: // OpenMobileDeviceRdpAndLaunchApp
                return result;
        }
    }

    /** The first application of that class whose properties match the launch info's keys that it has. */
    private JsonObject launch(String type, JsonElement launchInfo) throws EngineError {
        JsonObject info = launchInfo != null && launchInfo.isJsonObject() ? launchInfo.getAsJsonObject() : new JsonObject();
        for (JsonElement element : applications) {
            JsonObject app = element.getAsJsonObject();
            boolean matches = text(app.get("Class")).equals(type);
            for (Map.Entry<String, JsonElement> entry : info.entrySet()) {
                JsonObject props = properties(app);
                if (matches && props.has(entry.getKey())) {
                    matches = valueMatches(entry.getValue(), props.get(entry.getKey()));
                }
            }
            if (matches) {
                return app;
            }
        }
        throw new EngineError(-119, "No application of type " + type + " matches the launch info " + gson.toJson(info));
    }

    /** Matches an object hierarchy against the scene's applications: all matches, or exactly one. */
    private List<JsonObject> findApplications(JsonElement hierarchy, boolean all) throws EngineError {
        JsonObject h = hierarchy != null && hierarchy.isJsonObject() ? hierarchy.getAsJsonObject() : new JsonObject();
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonElement app : applications) {
            candidates.add(app.getAsJsonObject());
        }
        String cls = h.has("Class") ? text(h.get("Class")) : null;
        JsonObject description = h.has("Description") && h.get("Description").isJsonObject() ? h.getAsJsonObject("Description") : new JsonObject();
        return all ? matching(candidates, cls, description) : List.of(pick(candidates, cls, description));
    }

    // ---- ExecuteCommand ----

    private JsonElement execute(JsonObject data) throws EngineError {
        String operation = text(data.get("Operation"));
        JsonArray parameters = data.has("Parameters") && data.get("Parameters").isJsonArray() ? data.getAsJsonArray("Parameters") : new JsonArray();
        if ("Exist".equals(operation)) {
            try {
                resolve(data.get("Object"));
                return new JsonPrimitive(true);
            } catch (EngineError e) {
                if (e.code != -111) {
                    throw e;
                }
                return new JsonPrimitive(false);
            }
        }
        JsonObject obj = resolve(data.get("Object"));
        if (obj == null) {
            throw new EngineError(-111, "No object given to " + operation);
        }
        JsonObject errors = obj.has("Errors") ? obj.getAsJsonObject("Errors") : new JsonObject();
        if (errors.has(operation)) {
            throw new EngineError(errors.get(operation).getAsInt(), "Operation " + operation + " failed on \"[ " + text(obj.get("Class")) + " ]\"");
        }
        JsonObject props = properties(obj);
        switch (operation) {
            case "GetROProperty":
                return orNull(props.get(parameters.size() > 0 ? text(parameters.get(0)) : ""));
            case "GetROProperties": {
                JsonArray names = parameters.size() == 1 && parameters.get(0).isJsonArray() ? parameters.get(0).getAsJsonArray() : parameters;
                JsonArray values = new JsonArray();
                for (JsonElement name : names) {
                    values.add(orNull(props.get(text(name))));
                }
                return values;
            }
            case "ChildObjects":
            case "HighlightAllMatchingChildren": {
                JsonObject description = parameters.size() > 0 && parameters.get(0).isJsonObject() ? parameters.get(0).getAsJsonObject() : new JsonObject();
                List<JsonObject> found = matching(descendants(obj), null, description);
                // This stub only counts the matches and highlights nothing, unlike the runtime
                // engine, which marks the matching objects on screen.
                if (operation.equals("HighlightAllMatchingChildren")) {
                    return new JsonPrimitive(found.size());
                }
                JsonArray refs = new JsonArray();
                for (JsonObject child : found) {
                    refs.add(reference(child));
                }
                return refs;
            }
            case "CaptureSnapshotToBase64String":
                // The snapshot here is a plain white PNG sized from the object's width and height
                // properties, using 1 pixel where one is missing or not a number. The runtime
                // engine captures the object's actual image.
                return new JsonPrimitive(blankPng(number(props.get("width")), number(props.get("height"))));
            default: {
                JsonObject results = obj.has("Results") ? obj.getAsJsonObject("Results") : new JsonObject();
                String key = operation + " " + gson.toJson(parameters);
                JsonElement result = results.has(key) ? results.get(key) : results.get(operation);
                return objectsToReferences(orNull(result));
            }
        }
    }

    /** Replaces every {"Object": "<Id>"} in a result by that scene object's TestObject reference. */
    private JsonElement objectsToReferences(JsonElement value) throws EngineError {
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement element : value.getAsJsonArray()) {
                copy.add(objectsToReferences(element));
            }
            return copy;
        }
        if (value.isJsonObject() && value.getAsJsonObject().size() == 1 && value.getAsJsonObject().has("Object")) {
            String id = text(value.getAsJsonObject().get("Object"));
            if (!byId.containsKey(id)) {
                throw new EngineError(-111, "The scene has no object with Id " + id);
            }
            return reference(byId.get(id));
        }
        return value;
    }

    private JsonObject reference(JsonObject obj) {
        JsonObject ref = new JsonObject();
        ref.addProperty("Type", "TestObject");
        ref.add("Class", obj.get("Class"));
        ref.addProperty("ServerCookie", cookies.get(obj));
        if (obj.has("SubType")) {
            JsonObject subType = new JsonObject();
            subType.add("SimClass", obj.get("SubType"));
            ref.add("SubTypeInfo", subType);
        }
        return ref;
    }

    private static String blankPng(double width, double height) throws EngineError {
        BufferedImage image = new BufferedImage(Math.max(1, (int) width), Math.max(1, (int) height), BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new EngineError(-110, "Snapshot failed: " + e.getMessage());
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    // ---- finding objects ----

    /** The scene object a request names: {"ServerCookie": n} or {"Class", "Description", "Parent"}; null means the top. */
    private JsonObject resolve(JsonElement element) throws EngineError {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        JsonObject request = element.getAsJsonObject();
        if (request.has("ServerCookie")) {
            double cookie = request.get("ServerCookie").getAsDouble();
            if (cookie != Math.rint(cookie) || cookie < 1 || cookie > byCookie.size()) {
                throw new EngineError(-105, "Unknown object cookie " + text(request.get("ServerCookie")));
            }
            return byCookie.get((int) cookie - 1);
        }
        JsonObject parent = resolve(request.get("Parent"));
        List<JsonObject> candidates = parent == null ? new ArrayList<>() : descendants(parent);
        if (parent == null) {
            for (JsonElement app : applications) {
                candidates.add(app.getAsJsonObject());
                candidates.addAll(descendants(app.getAsJsonObject()));
            }
        }
        JsonObject description = request.has("Description") && request.get("Description").isJsonObject() ? request.getAsJsonObject("Description") : new JsonObject();
        return pick(candidates, text(request.get("Class")), description);
    }

    /** The one match (or the Index-th match) among the candidates: -111 for none, -112 for more than one. */
    private JsonObject pick(List<JsonObject> candidates, String cls, JsonObject description) throws EngineError {
        List<JsonObject> found = matching(candidates, cls, description);
        if (description.has("Index")) {
            int index = (int) description.get("Index").getAsDouble();
            found = index >= 0 && index < found.size() ? List.of(found.get(index)) : List.of();
        }
        if (found.isEmpty()) {
            throw new EngineError(-111, "Cannot identify the object \"[ " + cls + " ]\" (of class " + cls + ")");
        }
        if (found.size() > 1) {
            throw new EngineError(-112, "More than one object matches the description of \"[ " + cls + " ]\" (of class " + cls + ")");
        }
        return found.get(0);
    }

    /** The candidates of that class (null: any class) whose properties match every description key. */
    private List<JsonObject> matching(List<JsonObject> candidates, String cls, JsonObject description) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject candidate : candidates) {
            String candidateClass = text(candidate.get("Class"));
            boolean matches = cls == null || cls.equals(candidateClass);
            JsonObject props = properties(candidate);
            for (Map.Entry<String, JsonElement> entry : description.entrySet()) {
                String key = entry.getKey();
                if (!matches || SKIPPED_KEYS.contains(key)) {
                    continue;
                }
                JsonElement actual = CLASS_KEYS.contains(key) ? new JsonPrimitive(candidateClass) : props.get(key);
                matches = valueMatches(entry.getValue(), actual);
            }
            if (matches) {
                found.add(candidate);
            }
        }
        return found;
    }

    /** Text equality of the string forms, or a full regular-expression match for {"Type":"Regexp","Regexp":p}; a null (unset) value matches anything. */
    private boolean valueMatches(JsonElement expected, JsonElement actual) {
        if (expected == null || expected.isJsonNull()) {
            return true;
        }
        if (actual == null) {
            return false;
        }
        if (expected.isJsonObject() && "Regexp".equals(text(expected.getAsJsonObject().get("Type")))) {
            return Pattern.compile(text(expected.getAsJsonObject().get("Regexp"))).matcher(String.valueOf(text(actual))).matches();
        }
        return String.valueOf(text(expected)).equals(text(actual));
    }

    private static List<JsonObject> descendants(JsonObject obj) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement child : children(obj)) {
            all.add(child.getAsJsonObject());
            all.addAll(descendants(child.getAsJsonObject()));
        }
        return all;
    }

    private static JsonArray children(JsonObject obj) {
        return obj.has("Children") ? obj.getAsJsonArray("Children") : new JsonArray();
    }

    private static JsonObject properties(JsonObject obj) {
        return obj.has("Properties") ? obj.getAsJsonObject("Properties") : new JsonObject();
    }

    private static JsonElement orNull(JsonElement value) {
        return value == null ? JsonNull.INSTANCE : value;
    }

    private double number(JsonElement value) {
        try {
            return value == null || value.isJsonNull() ? 1 : Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The string form of a value: whole numbers without ".0", other non-strings as compact JSON; null for null. */
    private String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            double number = value.getAsDouble();
            return number == Math.rint(number) && Math.abs(number) < 1e15 ? Long.toString((long) number) : Double.toString(number);
        }
        return value.isJsonPrimitive() ? value.getAsString() : gson.toJson(value);
    }
}

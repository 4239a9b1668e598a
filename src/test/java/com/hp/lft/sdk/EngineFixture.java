package com.hp.lft.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.StandInEngine;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Starts the stand-in engine with a scene and the SDK against it, for the tests.
 */
public final class EngineFixture {

    private static StandInEngine engine;

    public static void start(String sceneResource) throws Exception {
        Path scene = Paths.get(EngineFixture.class.getClassLoader().getResource(sceneResource).toURI());
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        engine = new StandInEngine(port, scene);
        engine.start();
        SDKConfiguration configuration = new SDKConfiguration();
        configuration.setServerAddress(URI.create("ws://localhost:" + port));
        configuration.setResponseTimeoutSeconds(30);
        SDK.init(configuration);
    }

    public static void stop() throws Exception {
        SDK.cleanup();
        engine.stop();
    }

    /**
     * The messages the engine received, one JSON line each, newest last.
     */
    public static List<String> received() {
        return engine.received();
    }

    /**
     * The data of the last ExecuteCommand the engine received.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> lastCommand() {
        List<String> lines = received();
        for (int i = lines.size() - 1; i >= 0; i--) {
            Map<String, Object> message = new Gson().fromJson(lines.get(i), Map.class);
            if ("ExecuteCommand".equals(message.get("type"))) {
                return (Map<String, Object>) message.get("data");
            }
        }
        return null;
    }

    /**
     * How many messages the engine has received so far: a mark for commands(from).
     */
    public static int mark() {
        return received().size();
    }

    /**
     * The commands the engine received from message number from on, as "Operation [parameters]"
     * with the parameters as the SDK sent them.
     */
    public static List<String> commands(int from) {
        List<String> lines = received();
        List<String> commands = new ArrayList<String>();
        for (String line : lines.subList(from, lines.size())) {
            JsonObject message = JsonParser.parseString(line).getAsJsonObject();
            if ("ExecuteCommand".equals(message.get("type").getAsString())) {
                JsonObject data = message.getAsJsonObject("data");
                commands.add(data.get("Operation").getAsString() + " " + data.get("Parameters"));
            }
        }
        return commands;
    }

    /**
     * The last command the engine received, as "Operation [parameters]".
     */
    public static String lastOperation() {
        List<String> all = commands(0);
        return all.get(all.size() - 1);
    }
}

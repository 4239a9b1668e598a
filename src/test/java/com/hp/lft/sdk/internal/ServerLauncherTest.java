/*
 * Checks ServerLauncher.launchIfNeeded in two cases. With no runtime listening it must start one
 * and report SUCCESS; with a runtime already started by the test it must report ALREADY_UP. Each
 * case then shows that the communication client can init and clean up against the configured
 * address.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.SDKConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs with the stand-ins of tasklist and REG on the PATH (pom.xml), which find the stand-in
 * runtime that stubs/bin/install-runtime makes; it listens on STANDIN_PORT.
 */
class ServerLauncherTest {

    private static final SDKConfiguration configuration = new SDKConfiguration();
    private static File runtimeFile;

    @BeforeAll
    static void install() throws Exception {
        // The install script must exit with 0, and the first file it leaves in stubs/runtime/bin
        // is the runtime that findsARuntimeAlreadyUp starts itself.
        assertEquals(0, new ProcessBuilder("stubs/bin/install-runtime").inheritIO().start().waitFor());
        runtimeFile = new File("stubs/runtime/bin").listFiles()[0];
        // The address port comes from STANDIN_PORT, the same port that the runtime listens on and
        // that stopRuntimes matches.
        configuration.setServerAddress(URI.create("ws://localhost:" + System.getenv("STANDIN_PORT")));
        configuration.setResponseTimeoutSeconds(20);
    }

    @AfterEach
    void stopRuntimes() throws Exception {
        for (ProcessHandle process : ProcessHandle.allProcesses().toArray(ProcessHandle[]::new)) {
            // Every process whose command line runs the engine class on STANDIN_PORT is destroyed
            // and waited for, so the next test starts with nothing listening.
            if (process.info().commandLine().orElse("").contains("standin.StandInEngine " + System.getenv("STANDIN_PORT"))) {
                process.destroy();
                process.onExit().get();
            }
        }
    }

    private static boolean listens() {
        // A successful TCP connect counts as listening, and the socket is closed right away.
        try (Socket socket = new Socket("localhost", configuration.getServerAddress().getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void assertConnects() throws Exception {
        CommunicationClient client = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        client.init(configuration);
        client.cleanup();
    }

    @Test
    void launchesTheRuntimeWhenNoneRuns() throws Exception {
        assertEquals(ServerLaunchResult.SUCCESS, ServerLauncher.launchIfNeeded(configuration));
        assertConnects();
    }

    @Test
    void findsARuntimeAlreadyUp() throws Exception {
        new ProcessBuilder(runtimeFile.getPath()).start();
        // Polls up to 100 times at 200 ms, about 20 seconds, so the runtime is listening before
        // launchIfNeeded is asked.
        for (int tries = 0; tries < 100 && !listens(); tries++) {
            Thread.sleep(200);
        }
        assertEquals(ServerLaunchResult.ALREADY_UP, ServerLauncher.launchIfNeeded(configuration));
        assertConnects();
    }
}

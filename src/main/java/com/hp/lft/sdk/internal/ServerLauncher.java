package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SDKConfiguration;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.WinNT;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the runtime process when none is running and stops it later only if this class started
 * it. All state is static, so one launched process is tracked per JVM.
 */
public class ServerLauncher {

    private static final String RUNTIME_FILE_NAME = "LFTRuntime.exe";
    private static Process ftServer;
    private static int launchedFtServerProcId;
    private static SDKConfiguration sdkConfiguration;
    private static List<Integer> lftRuntimeProcessIds;

    public static ServerLaunchResult launchIfNeeded(SDKConfiguration configuration) throws GeneralLeanFtException, InterruptedException {
        sdkConfiguration = configuration;
        // Determine if LFTRuntime.exe are already running
        lftRuntimeProcessIds = getProcessIdsByName(RUNTIME_FILE_NAME);

        // Any process with the runtime file name counts, including one started elsewhere. This
        // call then does not set ftServer, so closeServer will not stop a runtime that this call
        // did not start.
        if (!lftRuntimeProcessIds.isEmpty()) {
            // LFTRuntime.exe are already running, no need to launch
            // We cannot assume that the LFTRuntime is ready, so return ALREADY_UP and let
            // the client's init method connect to the server and throw on failure
            return ServerLaunchResult.ALREADY_UP;
        }

        // The LFTRuntime.EXE location is taken from the LeanFT installation registered in HKLM\SOFTWARE
        // (or HKLM\SOFTWARE\Wow6432Node in case of 64bit machine)
        String appPath = getEngineFilePath();

        try {
            // Execute the LFTRuntime.EXE
            ftServer = new ProcessBuilder(appPath).start();
        } catch (IOException e) {
            // A launch failure is reported with the path that was tried.
            throw new GeneralLeanFtException(String.format("Failed to launch the LeanFT Runtime %s", appPath));
        }

        // Now check if the server is really running.
        // We try to find the LFTRuntime processes again.
        // If it is not running, report that the launch failed.
        lftRuntimeProcessIds = getProcessIdsByName(RUNTIME_FILE_NAME);
        // The second tasklist scan runs right after start() without waiting, so FAILED means the
        // name was not listed at that moment.
        if (lftRuntimeProcessIds.isEmpty()) {
            return ServerLaunchResult.FAILED;
        }
        // None were running before the launch, so the first listed id is taken as the launched
        // process. closeServer builds the exit event name from it.
        launchedFtServerProcId = lftRuntimeProcessIds.get(0).intValue();

        // A runtime just launched may not listen yet: wait until it answers, within the timeout.
        long deadline = System.currentTimeMillis() + sdkConfiguration.getResponseTimeoutSeconds() * 1000L;
        while (!isServerReady() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }

        // Launch successful
        return ServerLaunchResult.SUCCESS;

    }

    /**
     * Closes the LeanFT runtime only if we launched it.
     * Notes:
     *   An exit is requested through a named event; if the process has not exited within the timeout, it is destroyed.
     *   If there are about to be more tests, it would have to be launched again.
     */
    public static void closeServer() {
        // Nothing to do unless this class started the runtime.
        if (ftServer == null) {
            return;
        }

        List<Integer> currentLftRuntimeProcessIds = getProcessIdsByName(RUNTIME_FILE_NAME);

        // See if it's even running
        if (currentLftRuntimeProcessIds.isEmpty()) {
            // It's not running, and our Process will probably reflect that
            return;
        }

        // Request exit through named event
        String namedEvent = "LeanFTRuntimeExitRequest" + launchedFtServerProcId;
        // Manual-reset event (second argument true), created unsignalled. Its name ends with the
        // launched process id, e.g. id 4312 gives "LeanFTRuntimeExitRequest4312".
        WinNT.HANDLE eventHandle = Kernel32.INSTANCE.CreateEvent(null,
                true,
                false,
                namedEvent);
        Kernel32.INSTANCE.SetEvent(eventHandle);

        // Waiting on a separate thread lets join apply a timeout, since Process.waitFor() with no
        // argument blocks without limit.
        WaitForProcessWorker worker = new WaitForProcessWorker(ftServer);
        worker.start();

        try {
            // Waits at most 10000 ms (10 s) for the process to exit after the request.
            worker.join(10000);
        } catch (InterruptedException ex) {
            // Restore interrupted state
            worker.interrupt();
            // The finally block still runs on interrupt, so a process that has not exited is
            // destroyed before returning.
            Thread.currentThread().interrupt();
            return;
        } finally {
            // exitCode is set only after waitFor returns, so null means the process did not exit
            // in time or the wait was interrupted.
            if (worker.exitCode == null) {
                // Still running after join timeout, destroy the process
                ftServer.destroy();
            }
            Kernel32.INSTANCE.CloseHandle(eventHandle);
        }

    }

    /**
     * Blocks on Process.waitFor and records the exit code; exitCode stays null if interrupted.
     */
    private static class WaitForProcessWorker extends Thread {

        private final Process process;
        private Integer exitCode;

        private WaitForProcessWorker(Process process) {
            this.process = process;
        }

        @Override
        public void run() {
            try {
                exitCode = process.waitFor();
            } catch (InterruptedException ignore) {
                return;
            }
        }

    }

    /**
     * Builds the runtime executable path from the install directory stored in the registry. Throws
     * if the value is empty, or the folder or file does not exist.
     */
    private static String getEngineFilePath() throws GeneralLeanFtException {
        String regLocalMachineSoftware = "HKEY_LOCAL_MACHINE\\SOFTWARE";

        // In case of x64 OS, LeanFT is registered under HKLM\SOFTWARE\Wow6432Node
        if (System.getProperty("os.arch").contains("64")) {
            // os.arch describes the JVM, e.g. "amd64" for a 64-bit JVM, so the key chosen follows
            // the JVM's bitness.
            regLocalMachineSoftware += "\\Wow6432Node";
        }

        String regKey = regLocalMachineSoftware + "\\Mercury Interactive\\LeanFT\\CurrentVersion";
        // The LeanFT installation directory is stored under LOCAL_MLROOT
        String productPath = Registry.getRegistryValue(regKey, "LOCAL_MLROOT");

        if (StringUtils.isNullOrEmpty(productPath)) {
            throw new GeneralLeanFtException("Failed to locate the LeanFT installation on this machine");
        }
        if (!Io.directoryExists(productPath)) {
            throw new GeneralLeanFtException(String.format("Failed to locate the LeanFT installation on this machine. Folder %s does not exist", productPath));
        }

        // bin folder contains the LFTRuntime.exe application
        String engineFilePath = Io.pathCombine(productPath, Io.pathCombine("bin", RUNTIME_FILE_NAME));

        // The path checked is the install directory, then bin, then RUNTIME_FILE_NAME.
        if (!Io.fileExists(engineFilePath)) {
            throw new GeneralLeanFtException(String.format("Failed to locate the LeanFT engine %s on this machine.", engineFilePath));
        }
        return engineFilePath;

    }

    private static boolean isServerReady() {
        CommunicationClient communicationClient = ServiceRegistry.getDefaultContainer().getCommunicationClient();
        boolean isServerReady = false;
        try {
            communicationClient.init(sdkConfiguration);
            isServerReady = true;
            communicationClient.cleanup();
        } catch (Exception ex) {
            isServerReady = false;
        }

        return isServerReady;
    }

    /**
     * @param processName the image name to look for in the tasklist output
     * @return a list with the ids of the processes found or an empty list if none found
     */
    private static List<Integer> getProcessIdsByName(String processName) {
        // Any exception ends the scan and returns the ids collected so far. An empty list also
        // results when tasklist cannot be run.
        int processId = -1;
        List<Integer> processIds = new ArrayList<Integer>();
        try {
            // Each tasklist row starts with the image name followed by the PID. The loop ends when
            // the output stream ends.
            Process p = Runtime.getRuntime().exec("tasklist");
            BufferedReader input = new BufferedReader(
                    new InputStreamReader(p.getInputStream()));
            String line;

            while ((line = input.readLine()) != null) {
                if (line.startsWith(processName)) {
                    // Splitting on runs of whitespace puts the PID second, e.g. "X.exe   4312
                    // Console  1  20,000 K" gives 4312.
                    String[] fields = line.split("\\s+");
                    // Process name is 1st field, process id is 2nd.
                    processId = Integer.parseInt(fields[1]);
                    processIds.add(processId);
                }
            }
            input.close();
        } catch (Exception ex) {

        }
        return processIds;
    }

    /**
     * Thin java.io.File helpers for the install lookup.
     */
    private static class Io {

        /**
         * Joins with the platform separator, e.g. "C:\X" and "bin" give "C:\X\bin".
         */
        public static String pathCombine(String parentPath, String childPath) {
            File parent = new File(parentPath);
            return new File(parent, childPath).getPath();
        }

        public static boolean fileExists(String path) {
            File file = new File(path);
            return file.exists();
        }

        public static boolean directoryExists(String path) {
            File directory = new File(path);
            return directory.exists();
        }

    }

    private static class Registry {

        /**
         * Runs REG QUERY for one value and returns the text after the last separator in its
         * output. Returns null when the output is empty or unparsable, or when the call fails.
         */
        public static String getRegistryValue(String regKey, String regValue) {
            try {
                String command = "REG QUERY " + "\"" + regKey
                        + "\" /v " + "\"" + regValue + "\"";
                Process process = Runtime.getRuntime().exec(command);
                // Output is drained on its own thread while this thread waits, so the child cannot
                // block on a full pipe buffer.
                StreamReader reader = new StreamReader(process.getInputStream());

                reader.start();
                process.waitFor();
                // Joining after waitFor makes sure all output has been read before getResult.
                reader.join();

                String output = reader.getResult();

                if (StringUtils.isNullOrEmpty(output)) {
                    return null;
                }

                /*  Output from REG QUERY command should contain:

                HKEY_LOCAL_MACHINE\SOFTWARE\Mercury Interactive\LeanFT\CurrentVersion  Name         REG_EXPAND_SZ    %LOCAL_MLROOT%\
                HKEY_LOCAL_MACHINE\SOFTWARE\Mercury Interactive\LeanFT\CurrentVersion  LOCAL_MLROOT  REG_EXPAND_SZ    C:\Program Files (x86)\HP\LeanFT\

                Depends on the OS Version (Win XP,Win7...), the requested value in output may be separated
                by one of the following separators: [TAB], [space][space][space][space], [space][space][space].
                The following if clause find the right separator that exists in the current output.
                */
                output = output.trim();
                String value = null;
                // Tab, then four spaces, then three; the first separator present wins. Order
                // matters: "a    b" split on three spaces leaves " b" with a leading space, while
                // four spaces gives "b".
                if (!StringUtils.isNullOrEmpty((value = parseRegQueryResult(output, "\t")))) {
                    return value;
                }

                if (!StringUtils.isNullOrEmpty((value = parseRegQueryResult(output, "    ")))) {
                    return value;
                }

                if (!StringUtils.isNullOrEmpty((value = parseRegQueryResult(output, "   ")))) {
                    return value;
                }

                return null;
            } catch (Exception e) {
                // TODO: log here - "Failed to get or parse the desired output value for registry key=%s, value=%s from REG QUERY output", regKey, regValue
                return null;
            }
        }

        /**
         * The separator is used as a regex; tab and spaces have no special meaning there. The
         * output was trimmed, so the last piece is not an empty trailing string.
         */
        private static String parseRegQueryResult(String output, String outputSeparator) {
            if (output.contains(outputSeparator)) {
                String[] parsed = output.split(outputSeparator);
                return parsed[parsed.length - 1];
            }

            return null;
        }

        /**
         * Each byte read becomes one char of the same value, so no character-set decoding takes
         * place.
         */
        private static class StreamReader extends Thread {

            private InputStream inputStream;
            private StringWriter stringWriter;

            public StreamReader(InputStream is) {
                this.stringWriter = new StringWriter();
                this.inputStream = is;
            }

            @Override
            public void run() {
                try {
                    int c;
                    while ((c = inputStream.read()) != -1) {
                        stringWriter.write(c);
                    }
                } catch (IOException e) {
                    // ignored
                }
            }

            public String getResult() {
                return stringWriter.toString();
            }

        }

    }

}

/*
 * Defines the message type strings that name each kind of request or notification, covering
 * sessions, command execution, application launch and attach, spying and recording, report
 * settings, visual relation preview, environment info and mobile configuration. All are public
 * static final String constants, so they are inlined where used and their text must match exactly
 * what the receiving side expects.
 */
package com.hp.lft.sdk.internal.common;

public class MessageTypes {

    public static final String NewSessionCommand = "NEW_SESSION";

    public static final String CloseSessionCommand = "CLOSE_SESSION";

    public static final String ExecuteCommand = "ExecuteCommand";

    public static final String LaunchMessageType = "LaunchApplication";

    public static final String AttachApplicationMessageType = "AttachApplication";

    public static final String GetAllOpenApplicationMessageType = "GetAllOpenApplication";

    /**
     * These values use upper case with underscores while most others use mixed case, so the
     * spelling of each value has to be kept as it is.
     */
    public static final String SpyStartSpyingCommand = "START_SPYING";
    public static final String SpyStopSpyingCommand = "STOP_SPYING";
    public static final String SpyHoverCommand = "SPY_HOVER";
    public static final String SpyExtendedInfoCommand = "SPY_EXTENDED_INFO";
    public static final String SpyGetDescriptionCommand = "SPY_GET_DESCRIPTION";
    public static final String SpyStartLocateCommand = "START_LOCATE";
    public static final String SpyingEnded = "SPYING_ENDED";
    public static final String SpyingHasStarted = "SPYING_STARTED";
    public static final String StartRecord = "START_RECORD";
    public static final String StopRecord = "STOP_RECORD";
    public static final String RecordData = "RECORD_DATA";

    public static final String UpdateReportSettingsCommand = "UpdateReportSettingsCommand";
    
    /**
     * Message types for VRI functions *
     */
    public static final String PreviewVisualRelations = "PreviewVisualRelations";
    public static final String HidePreviewVisualRelations = "HidePreviewVisualRelations";
    
    public static final String GetEnvironmentInfo = "GetEnvironmentInfo";
    public static final String OpenMobileDeviceRdpAndLaunchApp = "OpenMobileDeviceRdpAndLaunchApp";
    public static final String GetMobileCenterConfiguration = "GetMobileCenterConfiguration";
}

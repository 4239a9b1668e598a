/*
 * Holds the string keys under which message fields are written and read, grouped in nested classes
 * for the message header, application launch, replay of operations, test object details, reporting
 * and mobile configuration, plus some top-level keys. Every member is a public static final
 * String, so each is a compile-time constant that callers read through the class name and that
 * javac inlines at each use. Several groups reuse the same key text, so a key only means something
 * together with the message or object it sits in.
 */
package com.hp.lft.sdk.internal.common;

public class MessageFieldNames {

    /**
     * The nested classes other than MobileCenterConfig are inner (non-static) classes, yet their
     * members are constants, so code reads them as
     * MessageFieldNames.MessageHeader.MessageHeaderTypeField without any instance.
     */
    public class MessageHeader {
        /**
         * The value "type" is shared with AppUnderTest.ApplicationTypeField and the top-level
         * Type, and "data" below is shared with the top-level data, so these keys only tell fields
         * apart within one map.
         */
        public static final String MessageHeaderTypeField = "type";
        public static final String MessageHeaderDataField = "data";
        public static final String MessageHeaderRequestIdField = "requestId";
        public static final String MessageHeaderFormatField = "format";
        public static final String MessageHeaderVersionField = "version";
        public static final String MessageHeaderAgentTypeField = "agentType";
        public static final String MessageHeaderSessionIdField = "sessionId";
        public static final String MessageHeaderTransactionIdField = "transactionId";
    }

    public class AppUnderTest {
        public static final String ApplicationTypeField = "type";
        /**
         * This key and the next contain spaces and mixed case, unlike the others, so they must be
         * matched exactly as written.
         */
        public static final String ApplicationLaunchInfoField = "launch info";
        public static final String ApplicationResultCookieField = "AUT cookie";
    }

    public class LaunchDetails {
        public static final String DeviceId = "deviceid";
        public static final String AppId = "appid";
        public static final String IsRestart = "isrestart";
        public static final String IsInstall = "isinstall";
    }

    public static final String Result = "Result";
    public static final String ErrorMessage = "ErrorMessage";
    public static final String data = "data";
    /**
     * Keys are case-sensitive strings: Type is "type" while Replay.ComplexPropertyTypeField and
     * Report.TestObjectNativeType are "Type", so they are different keys.
     */
    public static final String Type = "type";
    public static final String NewSessionId = "NewSessionId";
    public static final String RepositoryPath = "repositoryPath";
    public static final String PerSessionSettings = "perSessionSettings";
    public static final String SessionMode = "SessionMode";
    public static final String ServerCookieField = "ServerCookie";
    public static final String AdditionalInfo = "AdditionalInfo";

    public class Replay {
        public static final String ComplexPropertyTypeField = "Type";
        public static final String ComplexPropertyTypeRegexp = "Regexp";
        public static final String ComplexValueTypeDescription = "Description";
        public static final String ComplexValueTypeTestObject = "TestObject";
        public static final String ComplexValueTypeLocation = "Location";
        public static final String ComplexValueTypeLocationFromRect = "LocationFromRect";
        public static final String ComplexValueTypePoint = "Point";

        public static final String ObjectDataField = "Object";
        public static final String OperationField = "Operation";
        public static final String ParametersField = "Parameters";

        public static final String VriField = "VRI";
        /**
         * TestObjectInfo.IndexField holds the same text "Index", so both groups use one key for
         * their index field.
         */
        public static final String IndexField = "Index";


        public static final String ExecutionMode = "Mode";
        public static final String InteractiveMode = "Interactive";
        public static final String NormalMode = "Normal";

        public class Point {
            public static final String X = "X";
            public static final String Y = "Y";
        }
        public class Location {
            public static final String Anchor = "Anchor";
            public static final String Offset = "Offset";
        }
        public class VriInternalFields {
            public static final String TestObjectData = "TestObjectData";
            public static final String HorizontalRelation = "HorizontalRelation";
            public static final String VerticalRelation = "VerticalRelation";
            public static final String ProximityRelation = "ProximityRelation";
        }
        public class Operation {
            public static final String Highlight = "Highlight";
        }
    }

    public class TestObjectInfo {
        public static final String NameField = "Name";
        public static final String ParentField = "Parent";
        public static final String DescriptionField = "Description";
        public static final String PropertiesField = "Properties";
        public static final String ClassField = "Class";
        public static final String IdentificationField = "Identification";
        public static final String IndexField = "Index";
        public static final String SubTypeInfo = "SubTypeInfo";
        public static final String SimClass = "SimClass";
    }

    public class Report {
        public static final String UpdateReportSessionSettings = "UpdateReportSessionSettings";
        public static final String SnapshotFilterData = "SnapshotData";
        public static final String ReportEventData = "ReportEventData";

        public static final String EventDataDispTestObjectPath = "DispTestObjectPath";
        public static final String NodeName = "NodeName";
        public static final String TestObjectNativeType = "Type";
    }
    
    /**
     * This nested class is declared static, unlike the others; since all its members are
     * constants, both kinds are read the same way.
     */
    public static class MobileCenterConfig {
    	public static final String Uri = "URI";
    	public static final String UserName = "UserName";
    	/**
    	 * The constant is named Password but its key text is "EncryptedPassword", so lookups must
    	 * go through the constant and not the field name.
    	 */
    	public static final String Password = "EncryptedPassword";
    	public static final String UseProxy = "UseProxy";
    	public static final String Account = "Account";
    }
}

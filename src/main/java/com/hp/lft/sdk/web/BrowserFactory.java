/*
 * Static entry points for obtaining Browser test objects; each public method hands its work to one
 * shared BrowserFactoryInstance that is created on first use. That instance builds a message map
 * with "type" set to "Browser" and a "launch info" entry, sends it through a communication client
 * under an operation name, and checks that a response came back with the expected key. For launch
 * and attach, the numeric "AUT cookie" in the response becomes the returned Browser, and the work
 * runs inside the operation wrapper's executeWithEvents. getAllOpenBrowsers sends directly and
 * converts its "Result" list instead. Error codes from the server go to BrowserErrorHandler, which
 * turns every error into a thrown exception.
 */
package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ReplayBrowserNotInstalledException;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ExceptionFactory;
import com.hp.lft.sdk.internal.FuncHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReplayExceptionFactory;
import com.hp.lft.sdk.internal.ReplayExceptionInfo;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectFactory;
import com.hp.lft.sdk.internal.TestObjectInfoParser;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.web.BrowserSender;
import com.hp.lft.sdk.internal.web.WebTestObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to get {@link Browser} objects.
 */
public class BrowserFactory {

    /**
     * Looks up the client from the default container on every call instead of caching it.
     */
    static CommunicationClient getCommunicationChannel() {
        return ServiceRegistry.getDefaultContainer().getCommunicationClient();
    }

    static class BrowserFactoryInstance implements BrowserSender{

        /**
         * Turns a test object into its description hierarchy for attach and getAllOpenBrowsers,
         * and parses map-shaped values in getResultValue.
         */
        TestObjectInfoParser jsonInfoGenerator = ServiceRegistry.getDefaultContainer().getJsonParser();
        /**
         * Stays null when the no-argument constructor is used, which makes
         * getMyCommunicationClient fall back to the default container's client on each send.
         */
        private CommunicationClient communicationClient;
        private BrowserErrorHandler errorHandler = new BrowserErrorHandler();
        private TestObjectFactory webTestObjectFactory = new WebTestObjectFactory();
        /**
         * Runs the launch and attach actions with events; it receives this instance, which
         * implements BrowserSender.
         */
        private OperationExecutionWrapper operationWrapper = new TestObjectOperationWrapper(this);

        CommunicationClient getMyCommunicationClient () {
            return communicationClient != null ? communicationClient: ServiceRegistry.getDefaultContainer().getCommunicationClient();
        }

        public BrowserFactoryInstance() {
        }

        /**
         * Calls this() first so the field initializers above are in place before the client is
         * stored.
         */
        public BrowserFactoryInstance( CommunicationClient communicationClient) {
            this();
            this.communicationClient = communicationClient;
        }

        Browser launch(final BrowserType browserType) throws GeneralLeanFtException {
            LftFunc<Browser> action = new FuncHelper<BrowserType,Browser>(browserType) {

                public Browser invoke() throws GeneralLeanFtException {

                    // The message nests the browser type under "launch info" as its own map,
                    // giving {"type":"Browser","launch info":{"type":<browser type string>}}.
                    Map<String, Object> launchApplicationMessageData = new HashMap<String, Object>();
                    launchApplicationMessageData.put("type", "Browser");
                    Map<String, Object> browserTypeMap = new HashMap<String, Object>();
                    browserTypeMap.put("type", browserType.getBrowserTypeString());
                    launchApplicationMessageData.put("launch info", browserTypeMap);

                    // Passing errorHandler means a server-reported error is thrown from inside
                    // send, so the checks below only handle a missing or incomplete response.
                    Map<String, Object> launchResult = getMyCommunicationClient().send("LaunchApplication", launchApplicationMessageData, errorHandler);

                    if (launchResult == null) {
                        throw new GeneralLeanFtException("There is no response, Launch failed");
                    }

                    if (!launchResult.containsKey("AUT cookie")) {
                        throw new GeneralLeanFtException("Missing launch cookie, launch failed");
                    }

                    // The cookie must arrive as a Double, or the cast throws ClassCastException;
                    // intValue truncates, so 17.0 becomes 17.
                    int browserCookie = ((Double) launchResult.get("AUT cookie")).intValue();
                    return WebTestObjectFactory.createBrowserFromServerCookie(browserCookie);
                }

            };

            // The browser type is passed along as the operation's argument; the two nulls fill the
            // remaining parameters.
            return operationWrapper.executeWithEvents(action, null, null, browserType);
        }

        Browser attach( final BrowserDescription description) throws GeneralLeanFtException {

            LftFunc<Browser> action = new FuncHelper<BrowserDescription,Browser>(description) {

                public Browser invoke() throws GeneralLeanFtException {

                    // This Browser only carries the description so it can be serialized below; the
                    // returned Browser is a new object built from the server's cookie.
                    Browser browser = webTestObjectFactory.createTestObjectFor(Browser.class, description);

                    //send to server
                    Map<String, Object> attachApplicationMessageData = new HashMap<String, Object>();
                    attachApplicationMessageData.put("type", "Browser");
                    // Unlike launch, the launch info here is the full description hierarchy of the
                    // local test object, not just a browser type string.
                    attachApplicationMessageData.put("launch info", jsonInfoGenerator.buildTestObjectHierarchy(browser));
                    Map<String, Object> attachResult = getMyCommunicationClient().send("AttachApplication", attachApplicationMessageData, errorHandler);

                    if (attachResult == null) {
                        throw new GeneralLeanFtException("There is no response, attach failed");
                    }

                    if (!attachResult.containsKey("AUT cookie")) {
                        throw new GeneralLeanFtException("Missing launch cookie, attach failed");
                    }

                    int browserCookie = ((Double) attachResult.get("AUT cookie")).intValue();

                    return WebTestObjectFactory.createBrowserFromServerCookie(browserCookie);
                }
            };

            return operationWrapper.executeWithEvents(action, null, null, description);
        }

        /**
         * This path is not wrapped in executeWithEvents, so it runs the send without the wrapper
         * that launch and attach use.
         */
        Browser[] getAllOpenBrowsers(BrowserDescription description) throws GeneralLeanFtException {

            Browser browser = webTestObjectFactory.createTestObjectFor(Browser.class,description);

            Map<String, Object> getAllBrowserApplicationMessageData = new HashMap<String, Object>();
            getAllBrowserApplicationMessageData.put("type","Browser");
            getAllBrowserApplicationMessageData.put("launch info", jsonInfoGenerator.buildTestObjectHierarchy(browser));

            Map<String, Object> getAllOpenBrowsersResult = getMyCommunicationClient().send("GetAllOpenApplication", getAllBrowserApplicationMessageData, errorHandler);

            if(getAllOpenBrowsersResult == null) {
                throw new GeneralLeanFtException("There is no response, getAllOpenBrowsers failed");
            }

            if(!getAllOpenBrowsersResult.containsKey("Result")) {
                throw new GeneralLeanFtException("Missing result field, getAllOpenBrowsers failed");
            }

            // The "Result" value has to be a list: getResultValue turns an ArrayList into
            // Object[], and any other shape fails the Object[] cast.
            Object[] browsers = (Object[])getResultValue(getAllOpenBrowsersResult.get("Result"));

            return ArrayUtils.castAll(Browser.class, browsers);
        }

        /**
         * Converts a deserialized response value recursively: nulls, numbers, strings and booleans
         * pass through, lists become Object[] with each element converted, and maps go to the JSON
         * parser. For example, a list holding two maps becomes a two-element Object[] of parsed
         * values, and a nested list becomes a nested Object[]. Any other type throws
         * IllegalArgumentException rather than GeneralLeanFtException.
         */
        Object getResultValue(Object value) throws GeneralLeanFtException {
            if (value == null) {
                return null;
            }

            if (value instanceof Number || value instanceof String || value instanceof Boolean) {
                return value;
            }
            else if (value instanceof ArrayList) {
                ArrayList<Object> valueList = (ArrayList<Object>)value;
                // Presized to the input so the output keeps the same order and count.
                ArrayList<Object> resultList = new ArrayList<Object>(valueList.size());
                for (Object valueToCheck : valueList)
                {
                    resultList.add(getResultValue(valueToCheck));
                }
                return resultList.toArray();
            }
            else if (value instanceof Map) {
                return jsonInfoGenerator.parseSpecialValue((Map<String, Object>) value);
            }
            else {
                throw new IllegalArgumentException("Objects are not allowed as return values");
            }
        }

        /**
         * Both onError overloads end by throwing, so send never returns normally after an error is
         * reported.
         */
        static class BrowserErrorHandler implements ErrorHandler {
            private ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();

            public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
                GeneralLeanFtException preparedException;

                // -119: the requested replay browser is not installed
                if (errorCode == -119) {
                    // The no-argument constructor is used when the server gives no message, so the
                    // exception never carries a null message.
                    preparedException = errorMessage == null ? new ReplayBrowserNotInstalledException() : new ReplayBrowserNotInstalledException(errorMessage);
                } else {
                    // Every code other than -119 is mapped by the replay exception factory, which
                    // supplies a default exception when it has no match; the third field is left
                    // null.
                    preparedException = exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
                }

                throw preparedException;
            }

            public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
                // responseData must not be null. A missing "ErrorMessage" gives a null message.
                Object errorMessageField = responseData.get("ErrorMessage");
                String errorMessage = (errorMessageField != null) ? errorMessageField.toString() : null;
                // Delegating keeps the -119 mapping and the factory lookup in one place for both
                // overloads.
                onError(errorCode, errorMessage);
            }
        }
    }

    /**
     * Created by getDefaultBrowserFactory with the no-argument constructor, so it sends through
     * the default container's client.
     */
    private static BrowserFactoryInstance defaultBrowserFactory;

    private static BrowserFactoryInstance getDefaultBrowserFactory() {
    	if (defaultBrowserFactory == null) {
    	    defaultBrowserFactory = new BrowserFactoryInstance();
    	}
        return defaultBrowserFactory;
    }

    /**
     * Launches and returns a new instance of a browser.
     * @param browserType The type of browser.
     * @return The launched Browser object, if successful.
     * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
     */
    public static Browser launch(final BrowserType browserType) throws GeneralLeanFtException {
    	// Delegates to the shared instance, which sends a LaunchApplication request.
    	return getDefaultBrowserFactory().launch(browserType);
    }

    /**
     * Attaches to and returns a running browser.
     * @param description The description of the browser to be attached to.
     * @return The attached to Browser object, if successful.
     * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
     */
    public static Browser attach( final BrowserDescription description) throws GeneralLeanFtException {
    	// Delegates to the shared instance, which sends an AttachApplication request carrying the
    	// serialized description.
    	return getDefaultBrowserFactory().attach(description);
    }

    /*
     *  returns all open browsers which correspond to the given description.
     *@param description The description of the requested Browsers.
     *@return an array of Browser object which represents all open browsers which match the given description.
     *@throws GeneralLeanFtException A general exception that may be thrown during runtime.
    */
    public static Browser[] getAllOpenBrowsers(BrowserDescription description) throws GeneralLeanFtException {
    	// Delegates to the shared instance, which sends a GetAllOpenApplication request; the
    	// returned array holds the parsed elements of the server's "Result" list.
    	return getDefaultBrowserFactory().getAllOpenBrowsers(description);
    }


}

/*
 * Implements MobileCenterLab by sending each request as a named message through the communication
 * client of the default service registry container. The nested MobileErrorHandler turns server
 * error codes into exceptions. lockDevice sends "LaunchApplication" with the description's id and
 * name, reads "AUT cookie" from the reply and builds a Device from it. lockDeviceById and
 * lockDeviceByName build a description and call lockDevice, so they pass through the operation
 * wrapper twice. The address and user-name getters both reuse the single
 * "GetMobileCenterConfiguration" request.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.CommunicationClient;
import com.hp.lft.sdk.internal.ErrorHandler;
import com.hp.lft.sdk.internal.ExceptionFactory;
import com.hp.lft.sdk.internal.FuncHelper;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.OperationExecutionWrapper;
import com.hp.lft.sdk.internal.ReplayExceptionFactory;
import com.hp.lft.sdk.internal.ReplayExceptionInfo;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.internal.mobile.MobileCenterLab;
import com.hp.lft.sdk.internal.mobile.MobileTestObjectFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of MobileCenterLab.
 * Holds the operationWrapper that performs the lock operations with events, and the
 * error handler used when sending requests through the communication client.
 */
class MobileCenterInstance implements MobileCenterLab {

	/**
	 * Wraps the lock operations so they are executed with events, set in the constructor.
	 */
	private OperationExecutionWrapper operationWrapper;
	
	/**
	 * Passed with every send, so failed requests surface as exceptions built by
	 * ReplayExceptionFactory.
	 */
	ErrorHandler errorHandler = new MobileErrorHandler();
	
	/**
	 * Looked up on every call rather than kept in a field.
	 */
	static CommunicationClient getCommunicationClient() {
		return ServiceRegistry.getDefaultContainer().getCommunicationClient();
	}	

	public MobileCenterInstance() {
		// The wrapper is given this instance, and all three lock methods depend on it being set
		// here.
		operationWrapper = new TestObjectOperationWrapper(this);
	}

	@Override
	public Device lockDevice(final DeviceDescription deviceDescription) throws GeneralLeanFtException {	
		
		LftFunc<Device> action = new FuncHelper<DeviceDescription, Device>(deviceDescription) {
			@Override
			public Device invoke() throws GeneralLeanFtException {			
			
				Map<String, Object> deviceInfoData = new HashMap<String, Object>();
				
				// Only non-null fields are sent; a description with neither id nor name sends an
				// empty "launch info" map.
				if (deviceDescription.getId() != null) {
					deviceInfoData.put("id", deviceDescription.getId());
				}
				
				if (deviceDescription.getName() != null) {
					deviceInfoData.put("name", deviceDescription.getName());
				}
				
				//creating the launch data,type argument is Device as we are launching a device
				Map<String, Object> launchApplicationMessageData = new HashMap<String, Object>();
				launchApplicationMessageData.put("type", "Device");
				launchApplicationMessageData.put("launch info", deviceInfoData);
				
				//launch the app and getting back the server cookie
				Map<String, Object> launchResult = getCommunicationClient().send("LaunchApplication", launchApplicationMessageData, errorHandler);
									
				// A null reply and a reply lacking the cookie key are both reported as launch
				// failures before any cast is tried.
				if (launchResult == null) {
					throw new GeneralLeanFtException("There is no response, Launch failed");
				}
				if (!launchResult.containsKey("AUT cookie")) {
					throw new GeneralLeanFtException("Missing launch cookie, launch failed");
				}
				// The cookie is cast to Long and unboxed; this number is all the factory needs to
				// build the Device proxy.
				long deviceCookie = TestObjectUtils.resultCastHelper(Long.class, launchResult.get("AUT cookie"));
				
				return MobileTestObjectFactory.createDeviceFromServerCookie(deviceCookie);
			}
		};
		return operationWrapper.executeWithEvents(action, null, null, deviceDescription);
	}
	
	@Override
	public Device lockDeviceById(final String deviceId) throws GeneralLeanFtException {
		
		LftFunc<Device> action = new FuncHelper<String, Device>(deviceId) {
			@Override
			public Device invoke() throws GeneralLeanFtException {	
				// Wrapped once here and again inside lockDevice; for example,
				// lockDeviceById("abc") sends "launch info" {id: "abc"} with no name key.
				return lockDevice(new DeviceDescription.Builder().id(deviceId).build());
			}
		};
		return operationWrapper.executeWithEvents(action, null, null, deviceId);
	}
	
	@Override
	public Device lockDeviceByName(final String deviceName) throws GeneralLeanFtException {
		
		LftFunc<Device> action = new FuncHelper<String, Device>(deviceName) {
			@Override
			public Device invoke() throws GeneralLeanFtException {	
				// Same delegation as lockDeviceById, but only the name is set, so "launch info"
				// carries just the name key.
				return lockDevice(new DeviceDescription.Builder().name(deviceName).build());
			}
		};
		return operationWrapper.executeWithEvents(action, null, null, deviceName);
	}

	@Override
	public void openDeviceRdpAndLaunchApplication(final String deviceId, final String appId, final LaunchOptions launchOptions) throws GeneralLeanFtException {
				
		Map<String, Object> launchApplicationMessageData = new HashMap<String, Object>();
		launchApplicationMessageData.put("deviceid", deviceId);
		launchApplicationMessageData.put("appid", appId);
		// At most one flag is true; any other LaunchOptions value, or null, sends both flags as
		// false.
		launchApplicationMessageData.put("isinstall", launchOptions == LaunchOptions.INSTALL);
		launchApplicationMessageData.put("isrestart", launchOptions == LaunchOptions.RESTART);
		
		// The reply is not used; failures are reported through errorHandler.
		getCommunicationClient().send("OpenMobileDeviceRdpAndLaunchApp", launchApplicationMessageData, errorHandler);
	}
	
	@Override
	public Map<String, Object> getMobileCenterConfiguration() throws GeneralLeanFtException {
		// Sends no payload and returns the reply map as is; it may be null, which both getters
		// below check.
		return getCommunicationClient().send("GetMobileCenterConfiguration", null, errorHandler);
	}

	@Override
	public URL getMobileCenterAddress() throws GeneralLeanFtException, MalformedURLException {
		Map<String, Object> mobileCenterConfiguration = getMobileCenterConfiguration();
		// The "URI" value is turned into a String and parsed, so a badly formed value raises
		// MalformedURLException.
		return mobileCenterConfiguration != null ? new URL(mobileCenterConfiguration.get("URI").toString()) : null;
	}
	
	@Override
	public String getMobileCenterUserName() throws GeneralLeanFtException {
		Map<String, Object> mobileCenterConfiguration = getMobileCenterConfiguration();
		return mobileCenterConfiguration != null ? mobileCenterConfiguration.get("UserName").toString() : null;
	}
	
	
	/**
	 * Both overloads end by throwing, so onError never returns normally.
	 */
	static class MobileErrorHandler implements ErrorHandler {

		private ExceptionFactory<ReplayExceptionInfo> exceptionFactory = ReplayExceptionFactory.getInstance();

		@Override
		public void onError(int errorCode, String errorMessage) throws GeneralLeanFtException {
			throw exceptionFactory.createOrDefault(new ReplayExceptionInfo(errorCode, errorMessage, null));
		}

		@Override
		public void onError(int errorCode, Map<String, Object> responseData) throws GeneralLeanFtException {
			// Pulls "ErrorMessage" out of the response and delegates to the String overload; a
			// missing field passes null as the message.
			Object errorMessageField = responseData.get("ErrorMessage");
			String errorMessage = errorMessageField != null ? errorMessageField.toString() : null;
			onError(errorCode, errorMessage);
		}

	}
	
}

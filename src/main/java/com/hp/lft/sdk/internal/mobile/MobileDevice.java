/*
 * Represents a remote mobile device as a test object. Getters read live properties by name through
 * getRealObjectProperty. Each action wraps one executeMethod call in an anonymous ActionHelper
 * whose parameters hold the caller's arguments, and hands it to
 * operationExecutionWrapper.executeWithEvents together with those raw arguments, so the remote
 * method is only called from the action's invoke(). Enum arguments are turned into strings, and
 * composite arguments are flattened into plain values, only inside invoke(). A device can be built
 * from a Description or from an instance cookie.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.RectLocation;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.mobile.Device;
import com.hp.lft.sdk.mobile.DeviceOrientation;
import com.hp.lft.sdk.mobile.EventResponseArgs;
import com.hp.lft.sdk.mobile.SwipeDirection;

import java.awt.Point;

class MobileDevice extends TestObjectBase implements Device
{
	/**
	 * Type name passed to the base class by the Description constructor, and so by the cookie
	 * constructor too.
	 */
	static final String MobileDeviceType = "Device";

	MobileDevice(Description description) throws GeneralLeanFtException 
	{
		super(MobileDeviceType, description);
	}

	/**
	 * Runs the Description constructor with null, the cast choosing that overload, and then stores
	 * the instance cookie before the object is returned.
	 */
	public MobileDevice(long instanceCookie) throws GeneralLeanFtException
	{
		this((Description)null);
		setInstanceCookie(instanceCookie);
	}

	@Override
	public String getId() throws GeneralLeanFtException 
	{
		// Each getter asks the live device for one named property, typed as String; the value is
		// read at call time and not kept in this object.
		return getRealObjectProperty("id", java.lang.String.class);
	}

	@Override
	public String getModel() throws GeneralLeanFtException 
	{
		return getRealObjectProperty("Model", java.lang.String.class);
	}

	@Override
	public String getManufacturer() throws GeneralLeanFtException 
	{
		return getRealObjectProperty("Manufacturer", java.lang.String.class);
	}

	@Override
	public String getOSType() throws GeneralLeanFtException 
	{
		return getRealObjectProperty("osType", java.lang.String.class);
	}

	@Override
	public String getOSVersion() throws GeneralLeanFtException 
	{
		return getRealObjectProperty("osVersion", java.lang.String.class);
	}

	@Override
	public String getName() throws GeneralLeanFtException 
	{
		return getRealObjectProperty("name", java.lang.String.class);
	}

	@Override
	public void home() throws GeneralLeanFtException 
	{
		// Parameterless actions use the plain ActionHelper: invoke() sends only the remote method
		// name, here Home.
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Home");

			}
		};

		// No call arguments follow the two null values, as Home takes none.
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void back() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Back");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void menu() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Menu");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void recentApps() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("RecentApps");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	/**
	 * Maps an orientation to the string the remote method expects: LANDSCAPE becomes the fixed
	 * name LandscapeRight, and every other value goes through the StringUtils camel-case
	 * conversion.
	 */
	private String orientationToString(DeviceOrientation orientation) {

		if(orientation == DeviceOrientation.LANDSCAPE)
			return "LandscapeRight";
		return StringUtils.convertEnumValueToCamelCaseString(orientation);
	}

	@Override
	public void setOrientation(final DeviceOrientation orientation) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<DeviceOrientation>(orientation) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The conversion runs inside invoke(), so the wrapper in the call below still
				// receives the enum value itself.
				executeMethod("SetOrientation", orientationToString(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, orientation);

	}

	@Override
	public void touch(final int x, final int y) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper2Params<Integer, Integer>(x, y) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// x and y are boxed into Integer parameters and sent to Touch in that order.
				executeMethod("Touch", param1, param2);
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, x, y);
	}

	@Override
	public void touch(final Point point) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<Point>(point) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The Point overload sends the same Touch call with the point's x and y fields; a
				// null point throws NullPointerException here, when invoke() runs, not when the
				// action is built.
				executeMethod("Touch", param1.x, param1.y);
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, point);
	}

	@Override
	public void swipe(final SwipeDirection direction) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<SwipeDirection>(direction) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Swipe", StringUtils.convertEnumValueToCamelCaseString(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, direction);
	}

	@Override
	public void swipe(final SwipeDirection direction, final Location startLocation) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper2Params<SwipeDirection, Location>(direction, startLocation) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Direction is converted as in the one-argument swipe, and the start location is
				// wrapped in a RectLocation before sending.
				executeMethod("Swipe", StringUtils.convertEnumValueToCamelCaseString(param1), new RectLocation(param2));
			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, direction, startLocation);
	}

	@Override
	public void simulateGPSRelocate(final double latitude, final double longitude) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper2Params<Double, Double>(latitude, longitude) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Latitude goes first and longitude second, matching the parameter order.
				executeMethod("GPSRelocate", param1, param2);

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, latitude, longitude);

	}

	@Override
	public void simulateIncomingCall(final String from) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<String>(from) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingCall", param1);

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, from);

	}

	@Override
	public void simulateIncomingCall(final String from, final EventResponseArgs eventResponseArgs) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper2Params<String, EventResponseArgs>(from, eventResponseArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// EventResponseArgs is flattened: the caller's number is followed by its time in
				// background and its respond-to-event flag; a null argument throws
				// NullPointerException in invoke().
				executeMethod("IncomingCall", param1, param2.getTimeInBackground(), param2.isRespondToEvent());

			}
		};

		// The wrapper receives the EventResponseArgs object whole, not the flattened values.
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, from, eventResponseArgs);

	}

	@Override
	public void simulateIncomingSMS(final String from, final String text) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper2Params<String, String>(from, text) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("IncomingSMS", param1, param2);

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, from, text);
	}

	@Override
	public void simulateIncomingSMS(final String from, final String text, final EventResponseArgs eventResponseArgs) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper3Params<String, String, EventResponseArgs>(from, text, eventResponseArgs) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same flattening as the call overload, placed after the sender and the message
				// text.
				executeMethod("IncomingSMS", param1, param2, param3.getTimeInBackground(), param3.isRespondToEvent());

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, from, text, eventResponseArgs);
	}

	@Override
	public void networkVirtualizationStart(final String profile) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<String>(profile) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The profile name is sent as given; StopNV below takes no argument.
				executeMethod("StartNV", param1);

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, profile);

	}

	@Override
	public void networkVirtualizationStop() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("StopNV");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void shake() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Shake");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void openViewer() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenViewer");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public void closeViewer() throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("CloseViewer");

			}
		};

		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null);

	}

	@Override
	public <TChild extends TestObject> int highlightMatches(Class<TChild> clazz,Description description)
			throws GeneralLeanFtException, CloneNotSupportedException 
			{
		// Throws on every call whatever the arguments, so no match count is ever returned for a
		// device.
		throw new UnsupportedOperationException("Highlight Matches is not supported in the Mobile technology.");
			}
}

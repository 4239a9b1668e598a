/*
 * Implements the UiObjectBase operations for mobile controls. Property getters read named values
 * from the real object on the device. Gestures (tap, long press, swipe, pan, pinch) each wrap an
 * executeMethod call with a method name and positional arguments in an LftAction, then pass that
 * action to operationExecutionWrapper.executeWithEvents together with the same arguments the
 * action captured. Position and size are derived from the edge properties left, top, right and
 * bottom. The pan overload that takes PanArgs splits a single velocity into x and y components
 * before sending.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.RectLocation;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.mobile.LongPressArgs;
import com.hp.lft.sdk.mobile.PanArgs;
import com.hp.lft.sdk.mobile.PinchArgs;
import com.hp.lft.sdk.mobile.SwipeArgs;
import com.hp.lft.sdk.mobile.SwipeDirection;
import com.hp.lft.sdk.mobile.TapArgs;
import com.hp.lft.sdk.mobile.UiObjectBase;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The constructor is protected, so instances come from subclasses, each supplying its own
 * testObjectType string.
 */
public class MobileUiObjectBase extends TestObjectBase implements UiObjectBase {
	
	/**
	 * Sent as both pan velocity components when PanArgs carries no velocity.
	 */
	private final int USE_DEFAULT_VELOCITY = -9999;

	protected MobileUiObjectBase(String testObjectType, Description description) throws GeneralLeanFtException  {
		super(testObjectType, description);
	}

	public Point getLocation() throws GeneralLeanFtException {
		// Results come back in argument order: index 0 is left and index 1 is top.
		Object[] propsArray = getRealObjectProperties("left", "top");
		return new Point(TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]),
				TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]));
	}

	public Dimension getSize() throws GeneralLeanFtException {
		// Width and height are edge differences; for example, left 10, top 20, right 110 and
		// bottom 70 give a size of 100 by 50.
		Object[] propsArray = getRealObjectProperties("left", "top", "right", "bottom");
		int left = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
		int top = TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]);
		int right = TestObjectUtils.resultCastHelper(Integer.class, propsArray[2]);
		int bottom = TestObjectUtils.resultCastHelper(Integer.class, propsArray[3]);
		return new Dimension(right - left, bottom - top);
	}

	public String getAccessibilityId() throws GeneralLeanFtException {
		return getRealObjectProperty("accessibilityId", String.class);
	}

	@Override
	public String getClassName() throws GeneralLeanFtException {
		return getRealObjectProperty("class", String.class);
	}

	public String getContainer() throws GeneralLeanFtException {
		return getRealObjectProperty("container", String.class);
	}

	public boolean isCheckable() throws GeneralLeanFtException {
		return getRealObjectProperty("isCheckable", Boolean.class);
	}
	
	public boolean isChecked() throws GeneralLeanFtException {
		return getRealObjectProperty("isChecked", Boolean.class);
	}
	
	public boolean isClickable() throws GeneralLeanFtException {
		return getRealObjectProperty("isClickable", Boolean.class);
	}

	public boolean isEnabled() throws GeneralLeanFtException {
		return getRealObjectProperty("isEnabled", Boolean.class);
	}

	@Override
	public boolean isFocused() throws GeneralLeanFtException {
		return getRealObjectProperty("isFocused", Boolean.class);
	}

	@Override
	public boolean isFocusable() throws GeneralLeanFtException {
		return getRealObjectProperty("isFocusable", Boolean.class);
	}
	
	public String getNativeClass() throws GeneralLeanFtException {
		return getRealObjectProperty("nativeClass", String.class);
	}

	@Override
	public String getResourceId() throws GeneralLeanFtException {
		return getRealObjectProperty("resourceId", String.class);
	}

	public void tap() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Tap");
			}
		};
		// Tap has no parameters, so no trailing arguments follow; every gesture in this class
		// passes the same two nulls.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	public void tap(final TapArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TapArgs>(args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The TapArgs location is wrapped in RectLocation, and the remaining fields follow
				// in the order taps, touch points, gesture; order matters because the arguments
				// are positional.
				executeMethod("Tap", new RectLocation(param1.getLocation()), param1.getNumberOfTaps(), param1.getNumberOfTouchPoints(), param1.getGesture());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}
	
	public void longPress() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("LongPress");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
	
	public void longPress(final LongPressArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<LongPressArgs>(args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same layout as the tap overload, except that duration takes the slot used there
				// for number of taps.
				executeMethod("LongPress", new RectLocation(param1.getLocation()), param1.getDuration(), param1.getNumberOfTouchPoints(), param1.getGesture());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}
	
	public void swipe(SwipeDirection direction) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SwipeDirection>(direction) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The direction is sent as a camel-case string rather than as the enum constant.
				executeMethod("Swipe", com.hp.lft.sdk.internal.StringUtils.convertEnumValueToCamelCaseString(param1));
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, direction);
	}
	
	public void swipe(SwipeDirection direction, final SwipeArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<SwipeDirection, SwipeArgs>(direction, args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike tap and long press, SwipeArgs contributes only location and gesture after
				// the direction string.
				executeMethod("Swipe", com.hp.lft.sdk.internal.StringUtils.convertEnumValueToCamelCaseString(param1), new RectLocation(param2.getLocation()), param2.getGesture());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, direction, args);
	}
	
	public void pan(final Location start, final Location end) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Location, Location>(start, end) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Location values are passed as they are, without the RectLocation wrapping used
				// for the tap and long-press arguments.
				executeMethod("Pan", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, start, end);
	}
	
	@Override
	public void pan(final Point start, final Point end, final PanArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper3Params<Point, Point, PanArgs>(start, end, args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// These locals shadow the outer parameters so the body reads only the values the
				// helper captured.
				Point start = param1;
				Point end = param2;
				PanArgs args = param3;
				double xVelocity, yVelocity;
				
				Double velocity = args.getVelocity();
				// Validated inside invoke rather than before executeWithEvents; a null velocity
				// means none was requested and passes this check.
				if (velocity != null && velocity <= 0) {
					throw new IllegalArgumentException("velocity cannot be 0 or negative");
				}
				// Both components start at the sentinel and are replaced only when a velocity is
				// given.
				xVelocity = yVelocity = USE_DEFAULT_VELOCITY;
				
				// Split the requested velocity into x and y components along the pan direction
				if (velocity != null) {
					// Components keep the sign of the pan direction; for example, start (0,0), end
					// (30,40) and velocity 100 give length 50, ratio 2, xVelocity 60 and yVelocity
					// 80.
					int lengthX = end.x - start.x;
					int lengthY = end.y - start.y;
					double length = Math.sqrt(lengthX * lengthX + lengthY * lengthY);
					// A zero-length pan has no direction to split the velocity along, so it is
					// rejected; without a velocity, identical points are sent unchecked.
					if (length == 0) {
						throw new IllegalStateException("Start location and end location are the same");
					}
					double ratio = velocity / length;
					xVelocity = lengthX * ratio;
					yVelocity = lengthY * ratio;
				}
				executeMethod("Pan", start, end, xVelocity, yVelocity, args.getGesture());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, start, end, args);
	}
	
	public void pinch(double scale) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Double>(scale) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Pinch", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, scale);
	}
	
	public void pinch(double scale, final PinchArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Double, PinchArgs>(scale, args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// PinchArgs velocity and location are sent as they are, with no splitting or
				// RectLocation wrapping, unlike pan and tap.
				executeMethod("Pinch", param1, param2.getVelocity(), param2.getLocation(), param2.getGesture());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, scale, args);
	}

}

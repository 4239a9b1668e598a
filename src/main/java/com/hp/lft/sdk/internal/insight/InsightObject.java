/*
 * Gives an insight object, found by a Description, the insight-specific actions on top of those
 * UiObjectBase supplies. Each action ends in executeMethod on the base class with a method name
 * string and its arguments. clickSpecial and longClick wrap that call in an action object passed
 * to operationExecutionWrapper.executeWithEvents together with the caller's arguments, while
 * getVisibleText and hover call executeMethod directly. The longClick overloads fill in a duration
 * of 1.1 and a center location where the caller gives none.
 */
package com.hp.lft.sdk.internal.insight;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.UiObjectBase;

import java.awt.Rectangle;

class InsightObject extends UiObjectBase implements com.hp.lft.sdk.insight.InsightObject {

	static final String InsightObjectType = "InsightObject";
	final String ClickSpecialMethodName = "ClickSpecial";

	// Default duration for LongClick
	static final double DefaultLongClickDuration = 1.1;

	/**
	 * Sent as both X and Y by the no-argument and button-only clickSpecial overloads, where the
	 * caller gives no position.
	 */
	static final int NO_COORDINATE = -9999;

	static final Location DefaultLocation = new Location(Position.CENTER);

	/**
	 * Click, double-click, location and size, send keys and drag and drop come from UiObjectBase.
	 */
	InsightObject(Description insightObjectDescription) throws GeneralLeanFtException {
		super(InsightObjectType, insightObjectDescription);
	}

	@Override
	public String getVisibleText() throws GeneralLeanFtException {
		return this.executeMethod("GetVisibleText", String.class);
	}

	@Override
	public String getVisibleText(final Rectangle textArea) throws GeneralLeanFtException {
		// The rectangle is sent as left, top, right and bottom rather than width and height; for
		// x=10, y=20, width=100, height=50 the arguments are 10, 20, 110, 70.
		return this.executeMethod("GetVisibleText", String.class,
				textArea.x,
				textArea.y,
				textArea.x + textArea.width,
				textArea.y + textArea.height);
	}

	@Override
	public void clickSpecial() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(ClickSpecialMethodName,
						NO_COORDINATE,
						NO_COORDINATE,
						MouseButton.LEFT.getValue());
			}
		};
		// executeWithEvents receives the action whose invoke makes the ClickSpecial call, then the
		// caller's arguments, of which this overload has none.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void clickSpecial(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(button) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(ClickSpecialMethodName,
						NO_COORDINATE,
						NO_COORDINATE,
						param1.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}
	
	@Override
	public void clickSpecial(final ClickArgs args) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<ClickArgs>(args) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod(ClickSpecialMethodName,
						param1.getLocation(),
						param1.getButton().getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, args);
	}
	
	@Override
	public void hover(Location location) throws GeneralLeanFtException {
		// Unlike clickSpecial and longClick, hover does not go through operationExecutionWrapper
		// and passes the location on unchanged, null included.
		executeMethod("Hover", location);
	}


	@Override
	public void longClick() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(DefaultLongClickDuration, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void longClick(final double duration) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Double>(duration) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(param1, null);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, duration);
	}

	@Override
	public void longClick(final Location location) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Location>(location) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(DefaultLongClickDuration, param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, location);
	}

	@Override
	public void longClick(final double duration, final Location location) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Double, Location>(duration, location) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				longClickInternal(param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, duration, location);
	}

	/**
	 * A null location becomes the shared center DefaultLocation, so longClick(null) and
	 * longClick(duration, null) behave like the overloads without a location.
	 */
	private Location locationOrDefault(Location location) {
		return (location != null)?location:DefaultLocation;
	}

	private void longClickInternal(double duration, Location location) throws GeneralLeanFtException {
		this.executeMethod("LongClick", duration, locationOrDefault(location));
	}
}

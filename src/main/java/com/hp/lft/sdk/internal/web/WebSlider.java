/*
 * Range-input slider test object: value, min and max are read as Integer properties of the real
 * object and unboxed to int, and setValue sends a native "Set" call inside operation events.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.web.Slider;

class WebSlider extends WebElementImpl implements Slider {

	static final String WebSliderType = "WebRange";

	WebSlider(Description description) throws GeneralLeanFtException {
		super(WebSliderType, description);
	}

	@Override
	public int getValue() throws GeneralLeanFtException {
		return getRealObjectProperty("value", Integer.class);
	}

	@Override
	public int getMin() throws GeneralLeanFtException {
		return getRealObjectProperty("min", Integer.class);
	}

	@Override
	public int getMax() throws GeneralLeanFtException {
		return getRealObjectProperty("max", Integer.class);
	}

	/**
	 * The int is boxed into param1 for the action and is also passed to executeWithEvents as the
	 * operation's argument, so both see the same number.
	 */
	@Override
	public void setValue(int value) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, value);
	}
}

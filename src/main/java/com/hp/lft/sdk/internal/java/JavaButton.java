/*
 * Gives tests control of a Java button. Each supported click overload wraps a native "Click" call
 * in an action object and hands it to the inherited operation wrapper, which runs it with events.
 * The overload that takes click arguments is refused outright.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Button;

class JavaButton extends JavaUiObjectBase implements Button {

	/**
	 * Type name passed to the base constructor; it selects which kind of native test object this
	 * wrapper drives.
	 */
	static final String JavaButtonType = "JavaButton";

	JavaButton(Description description) throws GeneralLeanFtException {
		super(JavaButtonType, description);
	}

	@Override
	public void click() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Click");
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(button) {
			public void invoke() throws GeneralLeanFtException {
				// The check runs inside invoke, so the exception is raised only when the wrapper
				// executes the action, not when click is called.
				if (param1.equals(MouseButton.MIDDLE))
					throw new IllegalArgumentException(MIDDLE_BUTTON_PASSED_ERROR);
				executeMethod("Click", param1.toString());
			}
		};

		// Unlike the no-argument click, the chosen button is forwarded to the wrapper as an extra
		// argument.
		operationExecutionWrapper.executeWithEvents(action, null, null, button);
	}

	@Override
	public void click(ClickArgs args) throws GeneralLeanFtException {
		// Always throws; no native call is made for this overload.
		throw new UnsupportedOperationException(
				"The Java Button test object does not support this click overload. Use click() without arguments or click(MouseButton) instead.");
	}
}

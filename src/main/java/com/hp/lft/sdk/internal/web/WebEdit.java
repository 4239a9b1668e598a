/*
 * Text edit field. Reading returns the live "value" property, and writing calls the engine's "Set"
 * method inside an action, so operation events surround it.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.web.EditField;

class WebEdit extends WebElementImpl implements EditField {

	static final String WebEditType = "WebEdit";

	WebEdit(Description description) throws GeneralLeanFtException {
		super(WebEditType, description);
	}

	/**
	 * Lets the file and number fields supply their own type name.
	 */
	protected WebEdit(String editType, Description description) throws GeneralLeanFtException {
		super(editType, description);
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		return getRealObjectProperty("value", String.class);
	}

	@Override
	public void setValue(String value) throws GeneralLeanFtException {
		// The value is stored as the action's param1 and is also passed to executeWithEvents, so
		// the event wrapper sees the same argument the action sets.
		LftAction action = new ActionHelper1Param<String>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, value);
	}
}

/*
 * Adds SAPUI5 toggle button state to the web button: it reads the state and type from native
 * properties and sets the state through a native Set call wrapped in an event-raising action.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.web.WebButton;
import com.hp.lft.sdk.sap.ui5.ToggleButton;

class SapUIToggleButton extends WebButton implements ToggleButton {
	static final String SapUIToggleButtonTypeName = "SAPUIToggleButton";
	
	SapUIToggleButton(Description identifier) throws GeneralLeanFtException {
		super(SapUIToggleButtonTypeName, identifier);
	}
	
	
	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		String state = getRealObjectProperty("state", String.class);
		// Only "on", in any letter case, counts as checked. Any other value gives false, and a
		// null state would throw NullPointerException.
		return (state.equalsIgnoreCase("on"));
	}

	@Override
	public String getType() throws GeneralLeanFtException {
		return getRealObjectProperty("type", String.class);
	}
	
	@Override
	public void set(final boolean newCheckMode) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Boolean>(newCheckMode){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The flag is sent as the strings "On" or "Off". The same flag is also passed to
				// executeWithEvents as its trailing argument.
				String state = param1 ? "On" : "Off";
				executeMethod("Set", state);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, newCheckMode);
	}
	
	
}

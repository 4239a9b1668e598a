package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.OKCode;

/**
 *         A SAPGuiOKCode test object
 */
class SapGuiOKCode extends SapGuiElement implements OKCode {

	final static String SapGuiOKCodeTypeName = "SAPGuiOKCode";

	/** Description-based constructor */
	SapGuiOKCode(Description identifier) throws GeneralLeanFtException {
		super(SapGuiOKCodeTypeName, identifier);
	}

	/** Returns the value contained in the OK code field. */
	@Override
	public String getValue() throws GeneralLeanFtException {
		// Reads go straight to the Value property, without events.
		return getRealObjectProperty("Value", String.class);
	}

	/** Sets a new value to the OK code field. */
	@Override
	public void setValue(final String value) throws GeneralLeanFtException {

		// Writes go through the Set method inside an event-wrapped action.
		LftAction action = new ActionHelper1Param<String>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiOKCode.this.executeMethod("Set", param1);
			}
		};

		// The new value is also passed to the events.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] { value });

	}
}

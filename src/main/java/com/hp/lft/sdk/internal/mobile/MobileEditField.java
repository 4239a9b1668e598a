/*
 * Drives a mobile text-entry control: getters read its text and password flag live, and setText,
 * setSecure and setFocus each wrap one remote call (Set, SetSecure, SetFocus) in an action run
 * through operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.EditField;

class MobileEditField extends MobileUiObjectBase implements EditField
{
	static final String MobileEditType = "MobileEdit";

	MobileEditField(Description description) throws GeneralLeanFtException 
	{
		super(MobileEditType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException 
	{
		// return active property when calling getter
		return getRealObjectProperty("text", java.lang.String.class);
	}

	/**
	 * The property is fetched as Boolean and unboxed on return, so a null value throws
	 * NullPointerException.
	 */
	@Override
	public boolean isPassword() throws GeneralLeanFtException 
	{
		// return active property when calling getter
		return getRealObjectProperty("isPassword", java.lang.Boolean.class);
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException 
	{
		// create class invoke
		LftAction actionHelperObj =  new ActionHelper1Param<String>(text) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text is sent unchanged as the only argument of Set.
				executeMethod("Set", param1);

			}
		};

		// The text also goes to the wrapper as the call's argument list.
		operationExecutionWrapper.executeWithEvents (actionHelperObj, null, null, text);

	}

	@Override
	public void setSecure(final String text) throws GeneralLeanFtException 
	{
		LftAction actionHelperObj =  new ActionHelper1Param<String>(text) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// SetSecure gets the string exactly as the caller passed it; nothing in this class
				// alters it.
				executeMethod("SetSecure", param1);

			}
		};

		operationExecutionWrapper.executeWithEvents (actionHelperObj, null, null, text);

	}

	@Override
	public void setFocus() throws GeneralLeanFtException 
	{
		// create class invoke
		LftAction actionHelperObj =  new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetFocus");

			}
		};

		operationExecutionWrapper.executeWithEvents (actionHelperObj, null, null);

	}

}

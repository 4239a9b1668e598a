/*
 * Exposes a check box of type "WinCheckBox" whose state is read from the real object's "checked"
 * property and written by the "Set" method. CheckBoxStateConvertor translates between CheckedState
 * and the native string in both directions.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.CheckBox;

class StdWinCheckBox extends StdWinUiObjectBaseWithLayoutInfo implements CheckBox
{

	final static String CheckBoxTypeName = "WinCheckBox";

	StdWinCheckBox(Description identifier) throws GeneralLeanFtException
	{
		super(CheckBoxTypeName, identifier);
	}


	/**
	 * For subclasses that use their own test object type.
	 */
	protected StdWinCheckBox(String subType, Description descriptor) throws GeneralLeanFtException
	{
		super(subType, descriptor);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException
	{
		return CheckBoxStateConvertor.convertNativeConstToCheckedEnum(getRealObjectProperty("checked", String.class));
	}

	@Override
	public void setState(final CheckedState state) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<CheckedState>(state)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// Conversion happens inside invoke, so executeWithEvents receives the caller's
				// CheckedState while the control receives the native constant.
				executeMethod("Set", CheckBoxStateConvertor.convertCheckedEnumToNativeConst(param1));
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}
}

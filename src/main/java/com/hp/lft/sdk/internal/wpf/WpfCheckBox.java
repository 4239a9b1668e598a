/*
 * Drives a WPF check box test object: it reads its state and several text and flag properties, and
 * sets its state. The state is read as an integer "checked" property and mapped to the
 * CheckedState enum. Setting converts the enum to a native constant and sends it in a Set call
 * through the shared operation wrapper.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.wpf.CheckBox;

public class WpfCheckBox extends WpfUiObjectBase implements CheckBox {
	static final  String CheckBoxTypeName = "WpfCheckBox";
	
	WpfCheckBox(Description identifier) throws GeneralLeanFtException {
		super(CheckBoxTypeName, identifier);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		// The native state arrives as a number, and the helper maps it to the matching
		// CheckedState value.
		Integer checkedState =  getRealObjectProperty("checked",Integer.class);
		return EnumValueProviderHelper.getTypeFromInt(checkedState, CheckedState.class);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		return getRealObjectProperty("parent text",String.class);
	}

	@Override
	public String getHelpText() throws GeneralLeanFtException {
		return getRealObjectProperty("helptext",String.class);
	}

	@Override
	public void set(final CheckedState state) throws GeneralLeanFtException {
		final LftAction action = new ActionHelper1Param<CheckedState>(state) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The enum is converted only when the action runs, so Set receives the native
				// constant rather than the enum.
				executeMethod("Set", CheckBoxStateConvertor.convertCheckedEnumToNativeConst(param1));				
			}
		};
			
		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		// The Boolean property is unboxed into the primitive return, so a null value would throw
		// NullPointerException.
		return getRealObjectProperty("IsChecked", Boolean.class);
	}

	@Override
	public boolean isThreeState() throws GeneralLeanFtException {
		// Unboxed the same way as isChecked, so a missing value would throw.
		return getRealObjectProperty("IsThreeState", Boolean.class);
	}
}

/*
 * Exposes a Java check box. The state is read from the "value" property as a numeric string and
 * mapped to a CheckedState. Setting the state converts the requested CheckedState to a native
 * constant and sends it to the native "Set" method through the operation wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.CheckBox;

class JavaCheckBox extends JavaUiObjectBase implements CheckBox {

	static final String JavaCheckBoxType = "JavaCheckBox";

	JavaCheckBox(Description description) throws GeneralLeanFtException {
		super(JavaCheckBoxType, description);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		String stateString = this.getRealObjectProperty("value",
				String.class);
		// Reading uses JavaCheckedStateConverter, while setState uses CheckBoxStateConvertor, so
		// the numeric read mapping and the native write constants live in two separate places.
		return JavaCheckedStateConverter
				.numericStringToCheckedState(stateString);
	}

	@Override
	public void setState(final CheckedState state)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<CheckedState>(state) {
			public void invoke() throws GeneralLeanFtException {
				// The conversion happens inside invoke, when the wrapper runs the action.
				executeMethod("Set",
						CheckBoxStateConvertor.convertCheckedEnumToNativeConst(param1));
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, state);
	}
}

/*
 * Exposes a Windows Forms check box ("SwfCheckBox") through its native properties checked,
 * ThreeState and CheckState and its native Set method. getState maps the integer CheckState onto
 * the CheckedState enum with EnumValueProviderHelper. setState goes the other way:
 * CheckBoxStateConvertor turns the enum into a native constant, and that happens inside an action
 * that the execution wrapper runs.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.CheckBox;

class WinFormsCheckBox extends WinFormsUiObjectBase implements CheckBox {

	static final String CheckBoxTypeName = "SwfCheckBox";
	
	WinFormsCheckBox(Description identifier) throws GeneralLeanFtException {
		super(CheckBoxTypeName, identifier);
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException{
		return this.getRealObjectProperty("checked", Boolean.class);
	}

	@Override
	public boolean isThreeState() throws GeneralLeanFtException {
		return this.getRealObjectProperty("ThreeState", Boolean.class);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException {
		// The native CheckState arrives as an Integer and is matched to a CheckedState constant by
		// its integer value.
		return EnumValueProviderHelper.getTypeFromInt(this.getRealObjectProperty("CheckState", Integer.class), CheckedState.class);
	}

	@Override
	public void setState(final CheckedState state) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<CheckedState>(state){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The enum is converted only when invoke runs, so the wrapper sees the original
				// CheckedState while the native Set call receives the converted constant.
				executeMethod("Set", CheckBoxStateConvertor.convertCheckedEnumToNativeConst(param1));
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, state);	
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		return this.executeMethod("GetErrorProviderText", String.class); 
	}
}

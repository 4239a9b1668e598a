package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.CheckBox;

/**
 * CheckBox test object, sent to the runtime with type "MobileCheckbox"; its operations
 * come from MobileUiObjectBase.
 */
class MobileCheckBox extends MobileUiObjectBase implements CheckBox
{
	static final String MobileCheckBoxType = "MobileCheckbox";

	MobileCheckBox(Description description) throws GeneralLeanFtException
	{
		super(MobileCheckBoxType, description);
	}
}

package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.RadioGroup;

/**
 * RadioGroup test object, sent to the runtime with type "MobileRadioGroup"; its operations
 * come from MobileUiObjectBase.
 */
class MobileRadioGroup extends MobileUiObjectBase implements RadioGroup
{
	static final String MobileRadioGroupType = "MobileRadioGroup";

	MobileRadioGroup(Description description) throws GeneralLeanFtException
	{
		super(MobileRadioGroupType, description);
	}
}

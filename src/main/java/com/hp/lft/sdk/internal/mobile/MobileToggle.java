package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Toggle;

/**
 * Toggle test object, sent to the runtime with type "MobileToggle"; its operations
 * come from MobileUiObjectBase.
 */
class MobileToggle extends MobileUiObjectBase implements Toggle
{
	static final String MobileToggleType = "MobileToggle";

	MobileToggle(Description description) throws GeneralLeanFtException
	{
		super(MobileToggleType, description);
	}
}

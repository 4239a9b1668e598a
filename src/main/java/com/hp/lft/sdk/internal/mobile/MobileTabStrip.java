package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.TabStrip;

/**
 * TabStrip test object, sent to the runtime with type "MobileTabStrip"; its operations
 * come from MobileUiObjectBase.
 */
class MobileTabStrip extends MobileUiObjectBase implements TabStrip
{
	static final String MobileTabStripType = "MobileTabStrip";

	MobileTabStrip(Description description) throws GeneralLeanFtException
	{
		super(MobileTabStripType, description);
	}
}

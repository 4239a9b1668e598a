package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.View;

/**
 * View test object, sent to the runtime with type "MobileView"; its operations
 * come from MobileUiObjectBase.
 */
class MobileView extends MobileUiObjectBase implements View
{
	static final String MobileViewType = "MobileView";

	MobileView(Description description) throws GeneralLeanFtException
	{
		super(MobileViewType, description);
	}
}

package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Table;

/**
 * Table test object, sent to the runtime with type "MobileList"; its operations
 * come from MobileUiObjectBase.
 */
class MobileTable extends MobileUiObjectBase implements Table
{
	static final String MobileTableType = "MobileList";

	MobileTable(Description description) throws GeneralLeanFtException
	{
		super(MobileTableType, description);
	}
}

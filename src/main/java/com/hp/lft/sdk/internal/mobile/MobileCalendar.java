package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Calendar;

/**
 * Calendar test object, sent to the runtime with type "MobileCalendar"; its operations
 * come from MobileUiObjectBase.
 */
class MobileCalendar extends MobileUiObjectBase implements Calendar
{
	static final String MobileCalendarType = "MobileCalendar";

	MobileCalendar(Description description) throws GeneralLeanFtException
	{
		super(MobileCalendarType, description);
	}
}

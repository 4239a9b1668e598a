/*
 * Exposes a mobile label's visible text, read live from the device through the base class's
 * property lookup, under the type name MobileLabel.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Label;

class MobileLabel extends MobileUiObjectBase implements Label
{
	static final String MobileLabelType = "MobileLabel";

	MobileLabel(Description description) throws GeneralLeanFtException 
	{
		super(MobileLabelType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException 
	{
		// return active property when calling getter
		return getRealObjectProperty("text", java.lang.String.class);
	}

}

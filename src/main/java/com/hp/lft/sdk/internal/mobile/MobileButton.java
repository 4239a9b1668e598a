package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Button;

class MobileButton extends MobileUiObjectBase implements Button
{
	/**
	 * Type name passed through MobileUiObjectBase to the base test object.
	 */
	static final String MobileButtonType = "MobileButton";

	// constructor MobileUiObjectBase receives type "MobileButton" to the super created base class
	MobileButton(Description description) throws GeneralLeanFtException
	{
		// The button's text is read live through the "text" property, never cached here.
		super(MobileButtonType, description);
	}

	/* returns active property from app :  text  property*/
	@Override
	public String getText() throws GeneralLeanFtException
	{
		// return active property when calling get for Text property
		return getRealObjectProperty("text", java.lang.String.class);
	}

}

package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Slider;

/**
 * Slider test object, sent to the runtime with type "MobileSlider"; its operations
 * come from MobileUiObjectBase.
 */
class MobileSlider extends MobileUiObjectBase implements Slider
{
	static final String MobileSliderType = "MobileSlider";

	MobileSlider(Description description) throws GeneralLeanFtException
	{
		super(MobileSliderType, description);
	}
}

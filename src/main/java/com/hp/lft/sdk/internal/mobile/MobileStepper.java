package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Stepper;

/**
 * Stepper test object, sent to the runtime with type "MobileStepper"; its operations
 * come from MobileUiObjectBase.
 */
class MobileStepper extends MobileUiObjectBase implements Stepper
{
	static final String MobileStepperType = "MobileStepper";

	MobileStepper(Description description) throws GeneralLeanFtException
	{
		super(MobileStepperType, description);
	}
}

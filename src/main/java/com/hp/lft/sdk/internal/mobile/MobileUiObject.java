package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.UiObject;

/**
 * UiObject test object, sent to the runtime with type "MobileObject"; its operations
 * come from MobileUiObjectBase.
 */
class MobileUiObject extends MobileUiObjectBase implements UiObject
{
	static final String MobileUiObjectType = "MobileObject";

	MobileUiObject(Description description) throws GeneralLeanFtException
	{
		super(MobileUiObjectType, description);
	}
}

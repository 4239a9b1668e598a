package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.Paginator;

/**
 * Paginator test object, sent to the runtime with type "MobilePager"; its operations
 * come from MobileUiObjectBase.
 */
class MobilePaginator extends MobileUiObjectBase implements Paginator
{
	static final String MobilePaginatorType = "MobilePager";

	MobilePaginator(Description description) throws GeneralLeanFtException
	{
		super(MobilePaginatorType, description);
	}
}

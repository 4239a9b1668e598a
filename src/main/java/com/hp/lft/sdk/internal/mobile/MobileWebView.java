package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.mobile.WebView;

/**
 * WebView test object, sent to the runtime with type "MobileWebView"; its operations
 * come from MobileUiObjectBase.
 */
class MobileWebView extends MobileUiObjectBase implements WebView
{
	static final String MobileWebViewType = "MobileWebView";

	MobileWebView(Description description) throws GeneralLeanFtException
	{
		super(MobileWebViewType, description);
	}
}

/*
 * Link element under native type "Link"; its two getters read the live "text" and "url" properties
 * on every call, with no caching.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Link;

class WebLink extends WebElementImpl implements Link {

	static final String WebLinkType = "Link";

	WebLink(Description description) throws GeneralLeanFtException {
		super(WebLinkType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return getRealObjectProperty("text", String.class);
	}

	@Override
	public String getURL() throws GeneralLeanFtException {
		return getRealObjectProperty("url", String.class);
	}
}

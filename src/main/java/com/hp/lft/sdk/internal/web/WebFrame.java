package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Frame;

/**
 * A frame: like a page, a container of web elements.
 */
class WebFrame extends WebBaseTestObject implements Frame {

	static final String WebFrameType = "Frame";

	WebFrame(Description description) throws GeneralLeanFtException {
		super(WebFrameType, description);
	}

	@Override
	public String getURL() throws GeneralLeanFtException {
		return getRealObjectProperty("url", String.class);
	}
}

/*
 * Web Area element registered under native type "WebArea"; besides the inherited element getters,
 * it reads only the live "url" property.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Area;

class WebArea extends WebElementImpl implements Area {

	static final String WebAreaType = "WebArea";

	WebArea(Description description) throws GeneralLeanFtException {
		super(WebAreaType, description);
	}

	@Override
	public String getURL() throws GeneralLeanFtException {
		return getRealObjectProperty("url", String.class);
	}
}

/*
 * Video test object: every media call comes from WebMediaControl, and this class only supplies the
 * native type "WebVideo".
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.VideoControl;

class WebVideoControl extends WebMediaControl implements VideoControl {

	static final String WebVideoControlType = "WebVideo";

	WebVideoControl(Description description) throws GeneralLeanFtException {
		super(WebVideoControlType, description);
	}
}

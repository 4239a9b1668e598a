/*
 * Web button test object that reads the live "text" and "type" properties. The class is public,
 * unlike the other web element classes shown here, so subclasses outside the package can reuse it
 * through the protected constructor.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.Button;

public class WebButton extends WebElementImpl implements Button {

	/**
	 * Native type name the package-private constructor sends to the base class.
	 */
	static final String WebButtonType = "WebButton";

	WebButton(Description description) throws GeneralLeanFtException {
		super(WebButtonType, description);
	}

	/**
	 * Lets subclasses supply their own type name instead of WebButton.
	 */
	protected WebButton(String buttonType, Description description) throws GeneralLeanFtException {
		super(buttonType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return getRealObjectProperty("text", String.class);
	}

	@Override
	public String getType() throws GeneralLeanFtException {
		return getRealObjectProperty("type", String.class);
	}
}

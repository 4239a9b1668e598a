/*
 * Numeric input field test object: it inherits all behaviour from WebEdit and only supplies the
 * native type "WebNumber".
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.NumericField;

class WebNumericField extends WebEdit implements NumericField {

	static final String WebNumericFieldType = "WebNumber";

	WebNumericField(Description description) throws GeneralLeanFtException {
		super(WebNumericFieldType, description);
	}
}

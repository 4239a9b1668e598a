/*
 * File input field that reuses WebEdit's value getter and Set-based setter, differing only in its
 * native type name "WebFile".
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.web.FileField;

class WebFileField extends WebEdit implements FileField {

	static final String WebFileFieldType = "WebFile";

	WebFileField(Description description) throws GeneralLeanFtException {
		super(WebFileFieldType, description);
	}
}

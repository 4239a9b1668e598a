/*
 * Exposes a Java static-text control, whose only operation reads the "text" property.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.java.Label;

class JavaLabel extends JavaUiObjectBase implements Label {

	/**
	 * The native type is "JavaStaticText", not a label-named type.
	 */
	static final String JavaLabelType = "JavaStaticText";

	JavaLabel(Description description) throws GeneralLeanFtException {
		super(JavaLabelType, description);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return this.getRealObjectProperty("text", String.class);
	}

}

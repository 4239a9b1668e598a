package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web edit field.
 */
@LeanFtType(TypeName = "EditField")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface EditField extends WebElement {

	/** Gets the value of the field. */
	public String getValue() throws GeneralLeanFtException;

	/** Sets the value of the field. */
	public void setValue(String value) throws GeneralLeanFtException;
}

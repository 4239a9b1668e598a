package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web button.
 */
@LeanFtType(TypeName = "Button")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Button extends WebElement {

	/** Gets the text of the button. */
	public String getText() throws GeneralLeanFtException;

	/** Gets the type attribute of the button. */
	public String getType() throws GeneralLeanFtException;
}

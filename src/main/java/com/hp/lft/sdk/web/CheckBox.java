package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web check box.
 */
@LeanFtType(TypeName = "CheckBox")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface CheckBox extends WebElement {

	/** Tells whether the check box is checked. */
	public boolean isChecked() throws GeneralLeanFtException;

	/** Tells whether the check box is enabled. */
	public boolean isEnabled() throws GeneralLeanFtException;

	/** Gets the type attribute of the check box. */
	public String getType() throws GeneralLeanFtException;

	/** Checks or unchecks the check box. */
	public void set(boolean state) throws GeneralLeanFtException;
}

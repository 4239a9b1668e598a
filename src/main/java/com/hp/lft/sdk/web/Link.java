package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web link.
 */
@LeanFtType(TypeName = "Link")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Link extends WebElement {

	/** Gets the text of the link. */
	public String getText() throws GeneralLeanFtException;

	/** Gets the URL the link points to. */
	public String getURL() throws GeneralLeanFtException;
}

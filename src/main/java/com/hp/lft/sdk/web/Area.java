package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * An area of a web image map.
 */
@LeanFtType(TypeName = "Area")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Area extends WebElement {

	/** Gets the URL the area points to. */
	public String getURL() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web image.
 */
@LeanFtType(TypeName = "Image")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Image extends WebElement {

	/** Gets the kind of the image. */
	public ImageType getType() throws GeneralLeanFtException;

	/** Gets the source URL of the image. */
	public String getSrc() throws GeneralLeanFtException;
}

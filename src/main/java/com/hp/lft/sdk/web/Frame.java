package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A frame of a web page; elements are described under it.
 */
@LeanFtType(TypeName = "Frame")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Frame extends WebTestObject, TestObject {

	/** Gets the URL of the frame. */
	public String getURL() throws GeneralLeanFtException;
}

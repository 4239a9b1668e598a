package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A web range input.
 */
@LeanFtType(TypeName = "Slider")
@Technology(TechnologyName = "Web")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface Slider extends WebElement {

	/** Gets the value of the slider. */
	public int getValue() throws GeneralLeanFtException;

	/** Gets the minimum value of the slider. */
	public int getMin() throws GeneralLeanFtException;

	/** Gets the maximum value of the slider. */
	public int getMax() throws GeneralLeanFtException;

	/** Sets the value of the slider. */
	public void setValue(int value) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.Date;

/**
 * A SAPUI5 input field for a date, a time or both.
 */
@LeanFtType(TypeName = "DateTimeInput")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface DateTimeInput extends WebElement {

	/**
	 * Gets whether the input is enabled.
	 * @return true if the input is enabled.
	 */
	Boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Gets the text shown while the input is empty.
	 * @return The placeholder text.
	 */
	String getPlaceholder() throws GeneralLeanFtException;

	/**
	 * Gets the format in which the value is displayed.
	 * @return The display format.
	 */
	String getDisplayFormat() throws GeneralLeanFtException;

	/**
	 * Gets the input's value.
	 * @return The date and time, or null when the input is empty.
	 */
	Date getValue() throws GeneralLeanFtException;

	/**
	 * Gets what the input holds: a date, a time or both.
	 * @return The date type.
	 */
	DateType getDateType() throws GeneralLeanFtException;

	/**
	 * Sets the input's date and time.
	 * @param datetime The date and time to set.
	 */
	void setDateTime(Date datetime) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.Date;

/**
 * A SAPUI5 calendar.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = CalendarDescription.class)
public interface Calendar extends WebElement {

	/**
	 * Gets whether the calendar is enabled.
	 * @return true if the calendar is enabled.
	 */
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Gets the date shown by the calendar.
	 * @return The calendar's date, without the time of day.
	 */
	Date getDate() throws GeneralLeanFtException;

	/**
	 * Gets the calendar's locale.
	 * @return The locale name.
	 */
	String getLocale() throws GeneralLeanFtException;

	/**
	 * Sets the calendar's date.
	 * @param date The date to set.
	 */
	void setDate(Date date) throws GeneralLeanFtException;
}

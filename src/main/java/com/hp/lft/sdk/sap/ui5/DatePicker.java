package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.Date;
import java.util.List;

/**
 * A SAPUI5 date picker, which shows one or more months and lets dates be selected.
 */
@LeanFtType(TypeName = "DatePicker")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface DatePicker extends WebElement {

	/**
	 * Gets what the picker currently shows (days, months or years).
	 * @return The display mode.
	 */
	DatePickerDisplayMode getDisplayMode() throws GeneralLeanFtException;

	/**
	 * Gets the selected dates.
	 * @return The selected dates; empty when none is selected.
	 */
	List<Date> getSelectedDates() throws GeneralLeanFtException;

	/**
	 * Gets the names of the months shown.
	 * @return The month names.
	 */
	List<String> getMonths() throws GeneralLeanFtException;

	/**
	 * Selects a date.
	 * @param date The date to select.
	 */
	void select(Date date) throws GeneralLeanFtException;

	/**
	 * Deselects a date.
	 * @param date The date to deselect.
	 */
	void deselect(Date date) throws GeneralLeanFtException;

	/**
	 * Moves to the previous period.
	 */
	void previous() throws GeneralLeanFtException;

	/**
	 * Moves to the next period.
	 */
	void next() throws GeneralLeanFtException;
}

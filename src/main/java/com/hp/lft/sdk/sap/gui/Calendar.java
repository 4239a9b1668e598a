package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Date;

/**
 * A SAP GUI calendar, where a date or a date range is selected.
 */
@LeanFtType(TypeName="Calendar")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Calendar extends Element {
	String getAttachedText() throws GeneralLeanFtException;
	boolean isEnabled() throws GeneralLeanFtException;
	/**
	 * Returns null when the start or the end of the range is missing.
	 */
	DateRange getDateRange() throws GeneralLeanFtException;
	Date getDate() throws GeneralLeanFtException;

	void setDate(Date date) throws GeneralLeanFtException;
	void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException;
	void setDateRange(DateRange dateRange) throws GeneralLeanFtException;
}

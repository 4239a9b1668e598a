package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.Date;

/**
 * A WPF calendar. A range whose start and end are the same Date object is sent as a single date.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "WPF")
public interface Calendar extends UiObjectBase, TestObject
{
	Date getDate() throws GeneralLeanFtException;

	void setDate(Date date) throws GeneralLeanFtException;

	DateRange[] getDateRanges() throws GeneralLeanFtException;

	void setDateRange(DateRange dateRange) throws GeneralLeanFtException;

	void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException;

	void setDateRanges(DateRange[] dateRanges) throws GeneralLeanFtException;

	/**
	 * Months run from 1 to 12; any other value throws IndexOutOfBoundsException.
	 */
	void setMonth(int month) throws GeneralLeanFtException;

	void setYear(int year) throws GeneralLeanFtException;

	DateFormatType getDateFormatType() throws GeneralLeanFtException;

	String getParentText() throws GeneralLeanFtException;

	String getHelpText() throws GeneralLeanFtException;
}

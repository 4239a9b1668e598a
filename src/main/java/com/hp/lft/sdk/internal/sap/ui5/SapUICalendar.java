/*
 * Wraps a calendar web control. It reads the control's state through named native properties and
 * sets the date by running the native SetDate method inside an action handed to the operation
 * wrapper with events. Dates cross that boundary as eight-digit yyyyMMdd text in both directions,
 * through one shared formatter.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.Calendar;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SapUICalendar extends WebElementImpl implements WebElement, Calendar {
	
	static final String SapUICalendarTypeName = "SAPUICalendar";
	
	/**
	 * A single formatter with pattern yyyyMMdd parses getDate results and formats setDate
	 * arguments; parsed values fall at midnight in the JVM default time zone.
	 */
	private SimpleDateFormat simpleDateFormat;
	
	SapUICalendar(Description identifier) throws GeneralLeanFtException {
		super(SapUICalendarTypeName, identifier);
		simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		// The control reports "disabled", so enabled is its negation.
		return !getRealObjectProperty("disabled", Boolean.class);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException, GeneralServerErrorException {
		String dateString = getRealObjectProperty("date_yyyymmdd", String.class);
		
		// A missing value is raised as an error instead of being returned as null.
		if (dateString == null){
			throw new GeneralServerErrorException("Empty response");
		}
		
		try {
			return simpleDateFormat.parse(dateString);
		} catch (ParseException e){
			throw new GeneralServerErrorException("Invalid date from sever");
		}
	}

	@Override
	public String getLocale() throws GeneralLeanFtException {
		return getRealObjectProperty("locale", String.class);
	}

	@Override
	public void setDate(Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The date is formatted when the action runs, not when setDate is called.
				SapUICalendar.this.executeMethod("SetDate", simpleDateFormat.format(param1));
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}
}

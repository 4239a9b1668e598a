/*
 * Wraps a Windows Forms calendar test object of type "SwfCalendar" and hands all date, range and
 * time work to a calendar behavior built by the service registry's behavior factory in the
 * constructor. Getters call the behavior directly. Each setter wraps the behavior call in an
 * action object and gives it to operationExecutionWrapper.executeWithEvents, passing the caller's
 * arguments again after the action. Error text is the one value read through a native method call
 * on the object itself rather than through the behavior.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.winforms.Calendar;

import java.sql.Time;
import java.util.Date;

class WinFormsCalendar extends WinFormsUiObjectBase implements Calendar{
	static final String CalendarTypeName = "SwfCalendar";
	/**
	 * Assigned once in the constructor; every date, range and time method in this class reads or
	 * writes through this behavior.
	 */
	private CalendarBase calendarBehavior;
	
	WinFormsCalendar(Description identifier) throws GeneralLeanFtException{
		super(CalendarTypeName, identifier);
		// The behavior is created for this object, so its calls act on the same test object that
		// super registered under the calendar type name.
		calendarBehavior = ServiceRegistry.getDefaultContainer().
				getBehaviorFactory().createCalendarBehavior(this);
	}

	public Date getDate() throws GeneralLeanFtException {
		return calendarBehavior.getDate();
	}

	public void setDate(final Date date) throws GeneralLeanFtException {
		// The action stores date as param1 and calls the behavior only when invoke runs, which the
		// wrapper controls rather than this method.
		LftAction action = new ActionHelper1Param<Date>(date){

			@Override
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDate(param1);

			}
			
		};
		// The date is passed both inside the action and as a trailing argument to
		// executeWithEvents.
		operationExecutionWrapper.executeWithEvents(action, null, null, date);	
	}

	public DateRange getDateRange() throws GeneralLeanFtException {
		return calendarBehavior.getDateRange();
	}

	public void setDateRange(final DateRange dateRange) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<DateRange>(dateRange){

			@Override
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDateRange(param1);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, dateRange);	
	}

	/**
	 * Unlike the DateRange overload, the start and end dates travel separately as param1 and
	 * param2 into the behavior's two-argument setDateRange.
	 */
	public void setDateRange(final Date startDate, final Date endDate) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Date, Date>(startDate, endDate){

			@Override
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDateRange(param1, param2);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, startDate, endDate);	
	}

	public boolean isRangeSelected() throws GeneralLeanFtException {
		return calendarBehavior.isRangeSelected();
	}

	public Time getTime() throws GeneralLeanFtException {
		return calendarBehavior.getTime();
	}

	public void setTime(final Time time) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Time>(time){

			@Override
			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setTime(param1);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, time);	
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		// Calls the native GetErrorProviderText method and expects a String back; this does not go
		// through the calendar behavior.
		return this.executeMethod("GetErrorProviderText", String.class); 
	}
}

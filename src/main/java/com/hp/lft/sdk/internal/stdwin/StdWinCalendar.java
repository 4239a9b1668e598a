/*
 * Exposes a calendar control of type "WinCalendar" whose date, range and time handling is
 * delegated to a behavior object built once by the registry's behavior factory. Reads go straight
 * to that behavior. Each setter wraps the behavior call in an action and runs it through
 * operationExecutionWrapper.executeWithEvents, passing the same arguments after the action. The
 * checked state is read separately from the real object's "checked" property.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.stdwin.Calendar;

import java.sql.Time;
import java.util.Date;

class StdWinCalendar extends StdWinUiObjectBaseWithLayoutInfo implements Calendar
{

	final static String CalendarTypeName = "WinCalendar";

	/**
	 * Assigned only in the constructor and used by every date, range and time getter and setter.
	 */
	private CalendarBase calendarBehavior;

	StdWinCalendar(Description identifier) throws GeneralLeanFtException
	{
		super(CalendarTypeName, identifier);

		// This runs after super, since Java requires the superclass constructor first; the factory
		// receives this instance.
		calendarBehavior = ServiceRegistry.getDefaultContainer().getBehaviorFactory().createCalendarBehavior(this);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException
	{
		return calendarBehavior.getDate();
	}

	@Override
	public void setDate(final Date date) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Date>(date)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				calendarBehavior.setDate(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	@Override
	public DateRange getDateRange() throws GeneralLeanFtException
	{
		return calendarBehavior.getDateRange();
	}

	@Override
	public void setDateRange(final DateRange dateRange) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<DateRange>(dateRange)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				calendarBehavior.setDateRange(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, dateRange);
	}

	@Override
	public void setDateRange(final Date startDate, final Date endDate) throws GeneralLeanFtException
	{
		// Both dates travel as param1 and param2 and are forwarded in the same order, start then
		// end, to the behavior and to executeWithEvents.
		LftAction action = new ActionHelper2Params<Date, Date>(startDate, endDate)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				calendarBehavior.setDateRange(param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, startDate, endDate);
	}

	@Override
	public boolean isRangeSelected() throws GeneralLeanFtException
	{
		return calendarBehavior.isRangeSelected();
	}

	@Override
	public Time getTime() throws GeneralLeanFtException
	{
		return calendarBehavior.getTime();
	}

	@Override
	public void setTime(final Time time) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Time>(time)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				calendarBehavior.setTime(param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, time);
	}

	@Override
	public CheckedState getState() throws GeneralLeanFtException
	{
		// The native "checked" value arrives as a string and is mapped to a CheckedState by the
		// same converter the check box uses.
		return CheckBoxStateConvertor.convertNativeConstToCheckedEnum(getRealObjectProperty("checked", String.class));
	}
}

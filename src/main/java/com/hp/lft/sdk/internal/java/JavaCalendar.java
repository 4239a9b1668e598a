/*
 * Exposes a Java calendar control. Date and time reads and writes are delegated to a calendar
 * behavior that the constructor obtains from the default service container's behavior factory.
 * Style and value are read straight from real-object properties. Each setter wraps the behavior
 * call in an action and passes it, with the new value, to the operation wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.java.Calendar;
import com.hp.lft.sdk.java.CalendarStyle;

import java.sql.Time;
import java.util.Date;

class JavaCalendar extends JavaUiObjectBase implements Calendar {

	static final String JavaCalendarType = "JavaCalendar";

	private CalendarBase calendarBehavior;

	JavaCalendar(Description description) throws GeneralLeanFtException {
		super(JavaCalendarType, description);

		// Built after the base constructor so the factory receives a fully constructed test
		// object; every date and time method depends on this field.
		this.calendarBehavior = ServiceRegistry.getDefaultContainer()
				.getBehaviorFactory().createCalendarBehavior(this);
	}

	@Override
	public Date getDate() throws GeneralLeanFtException {
		return calendarBehavior.getDate();
	}

	@Override
	public CalendarStyle getStyle() throws GeneralLeanFtException {
		String styleString = this.getRealObjectProperty("style",
				String.class);
		// The raw property is upper-cased and matched against the enum constant names. For
		// example, "abc" becomes "ABC". A value matching no constant makes valueOf throw
		// IllegalArgumentException, and a null property fails on toUpperCase.
		return CalendarStyle.valueOf(styleString.toUpperCase());
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		return this.getRealObjectProperty("value", String.class);
	}

	@Override
	public Time getTime() throws GeneralLeanFtException {
		return calendarBehavior.getTime();
	}

	@Override
	public void setDate(final Date date) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setDate(date);
			}
		};

		// The date is captured by the anonymous action and also given to the wrapper as the
		// operation's argument.
		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				date);
	}

	@Override
	public void setTime(final Time time) throws GeneralLeanFtException {
		LftAction action = new LftAction() {

			public void invoke() throws GeneralLeanFtException {
				calendarBehavior.setTime(time);
			}
		};

		this.operationExecutionWrapper.executeWithEvents(action, null, null,
				time);
	}

}

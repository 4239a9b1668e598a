/*
 * Reads a test object's calendar state from its "date" or "time" real-object property, held as a
 * string, and writes it by calling the native methods SetDate, SetDateRange and SetTime with
 * strings built by CalendarConverter. The getters throw IllegalStateException when the property is
 * null or equals the "Unavailable" marker. The setters only check the marker, so a null property
 * does not stop a write. A date value in the bracketed range form counts as a range; any other
 * value is parsed as a single date.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.sql.Time;
import java.util.Date;

/**
 * <p>Implements the CalendarBase interface for a test object.</p>
 *
 */
class  CalendarBehavior implements CalendarBase {

    private TestObjectBase targetTestObject;
    /**
     * Property value the object reports when it has no date or time; each method compares against
     * it before any parsing or conversion.
     */
    final String NotSupported = "Unavailable";

    CalendarBehavior(TestObjectBase targetTestObject){
        this.targetTestObject = targetTestObject;
    }

    /**
     * Gets date
     * @return date as java.util.Date
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public Date getDate() throws GeneralLeanFtException {

        String date = targetTestObject.<String>getRealObjectProperty("date", String.class);

        if(date == null) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        } else if(date.equals(NotSupported)){
            throw new IllegalStateException("Date is not supported for this test object");
        }

        // When the property holds a bracketed range, only its start date is returned, so a
        // selected range yields its first day.
        return CalendarConverter.isNativeSingleDateRangeFormatWithBrackets(date) ?
                CalendarConverter.parseNativeSingleDateRangeFormatWithBrackets(date).getStartDate() :
                CalendarConverter.parseNativeSingleDateFormat(date);
    }

    /**
     * Set date
     * @param date the date to set as java.util.Date
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public void setDate(Date date) throws GeneralLeanFtException {
        String dateProp = targetTestObject.<String>getRealObjectProperty("date", String.class);

        // Unlike the getters, a null property is allowed here, so the write still goes ahead when
        // the current date cannot be read.
        if(dateProp != null && dateProp.equals(NotSupported)) {
            throw new IllegalStateException("Date is not supported for this test object");
        }

        targetTestObject.executeMethod("SetDate", CalendarConverter.convertToNativeSingleDateFormat(date));
    }

    /**
     * Get date range
     * @return the DateRange value
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public DateRange getDateRange() throws GeneralLeanFtException {
        String date = targetTestObject.<String>getRealObjectProperty("date", String.class);

        if(date == null) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        } else if(date.equals(NotSupported)){
            throw new IllegalStateException("DateRange is not supported for this test object");
        }

        // A single date comes back as a DateRange whose start and end are the same Date object, so
        // callers get a DateRange in both cases.
        if (!CalendarConverter.isNativeSingleDateRangeFormatWithBrackets(date)) {
            Date dateTime = CalendarConverter.parseNativeSingleDateFormat(date);
            return new DateRange(dateTime, dateTime);
        }
        return CalendarConverter.parseNativeSingleDateRangeFormatWithBrackets(date);
    }

    /**
     * Set date range
     * @param dateRange the DateRange object to set
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public void setDateRange(DateRange dateRange) throws GeneralLeanFtException {
        // Splits the range into its two dates; a null dateRange throws NullPointerException here
        // before the object is queried.
        setDateRange(dateRange.getStartDate(), dateRange.getEndDate());
    }

    /**
     * Set date range
     * @param startDate start date value
     * @param endDate end date value
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public void setDateRange(Date startDate, Date endDate) throws GeneralLeanFtException {

        String dateProp = targetTestObject.<String>getRealObjectProperty("date", String.class);

        if(dateProp != null && dateProp.equals(NotSupported)) {
            throw new IllegalStateException("DateRange is not supported for this test object");
        }

        // Start and end are wrapped in a new DateRange and converted into one bracketed range
        // string, which is passed as the single argument of SetDateRange.
        String convertedRange = CalendarConverter.convertToNativeSingleDateRangeFormatWithBrackets(new DateRange(startDate, endDate));
        targetTestObject.executeMethod("SetDateRange", convertedRange);
    }

    /**
     * Return true is range is selected, otherwise false
     * @return is range selected
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public boolean isRangeSelected() throws GeneralLeanFtException {
        String date = targetTestObject.<String>getRealObjectProperty("date", String.class);

        if(date == null) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        } else if(date.equals(NotSupported)){
            throw new IllegalStateException("Date is not supported for this test object");
        }

        // True only for the bracketed range form; a plain single date gives false.
        return CalendarConverter.isNativeSingleDateRangeFormatWithBrackets(date);
    }

    /**
     * Gets time
     * @return the Time value
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public Time getTime() throws GeneralLeanFtException {
        // Time uses its own "time" property, with the same null and marker checks as the date
        // getters, separately from "date".
        String time = targetTestObject.<String>getRealObjectProperty("time", String.class);

        if(time == null) {
            throw new IllegalStateException("Can't determine the current time of the test object.");
        } else if(time.equals(NotSupported)){
            throw new IllegalStateException("Time is not supported for this test object");
        }

        return CalendarConverter.parseNativeTimeFormat(time);
    }

    /**
     * Sets time
     * @param time set time
     * @throws com.hp.lft.sdk.GeneralLeanFtException
     */
    @Override
    public void setTime(Time time) throws GeneralLeanFtException {
        String timeProp = targetTestObject.<String>getRealObjectProperty("time", String.class);

        // As with setDate, only the marker blocks the call; a null time property still lets
        // SetTime run.
        if(timeProp != null && timeProp.equals(NotSupported)) {
            throw new IllegalStateException("Time is not supported for this test object");
        }

        targetTestObject.executeMethod("SetTime", CalendarConverter.convertToNativeTimeFormat(time));
    }
}

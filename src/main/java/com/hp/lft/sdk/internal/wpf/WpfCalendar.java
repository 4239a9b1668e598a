/*
 * Drives a WPF calendar test object: it reads and sets its current date as a single date, one date
 * range or several ranges, and sets the month and year it shows. Reads take the object's "date"
 * property as a string and use CalendarConverter to tell which native format it is in and to parse
 * it. Writes wrap a SetDate, SetMonth or SetYear native call in an action and run it through the
 * shared operation wrapper with the original arguments. Every date write, whether single date or
 * range, goes through the same range-to-string rule in setDateRangeInternal.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.CalendarConverter;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.wpf.Calendar;
import com.hp.lft.sdk.wpf.DateFormatType;

import java.util.Date;
import java.util.Objects;

class WpfCalendar extends WpfUiObjectBase implements Calendar{
    /**
     * Type name passed to the base class when each calendar is constructed.
     */
    static final String CalendarTypeName = "WpfCalendar";

    WpfCalendar(Description identifier) throws GeneralLeanFtException {
            super(CalendarTypeName, identifier);
    }

    @Override
    public Date getDate() throws GeneralLeanFtException {

        // Reads the date text straight from the object, so the result reflects the calendar's
        // state at the time of the call.
        String dateString = getRealObjectProperty("date", String.class);

        // A null or empty date string is treated as an error here, whereas getDateFormatType
        // treats the same case as NONE.
        if (StringUtils.isNullOrEmpty(dateString)) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        }

        // A single date is parsed directly; any other text is parsed as a list of ranges.
        if (CalendarConverter.isNativeSingleDateFormat(dateString)) {
            return CalendarConverter.parseNativeSingleDateFormat(dateString);
        }
        else {
            // When the calendar holds ranges, only the start of the first range is returned as its
            // date.
            DateRange[] dateRanges = CalendarConverter.parseNativeDateRangesFormat(dateString);
            return dateRanges[0].getStartDate();
        }
    }

    @Override
    public void setDate(final Date date) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper1Param<Date>(date) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Conversion happens inside the action, so a date that cannot be converted fails
                // when the wrapper runs the action rather than before it.
                String dateStringToSet = CalendarConverter.convertToNativeSingleDateFormat(param1);
                executeMethod("SetDate", dateStringToSet);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, date);
    }

    @Override
    public DateRange[] getDateRanges() throws GeneralLeanFtException {

        // Reads the same property as getDate, but returns every parsed range instead of one date.
        String dateString = getRealObjectProperty("date", String.class);

        if (StringUtils.isNullOrEmpty(dateString)) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        }

        return CalendarConverter.parseNativeDateRangesFormat(dateString);
    }

    private void setDateRangeInternal(DateRange dateRange) throws GeneralLeanFtException{
        // A range whose start equals its end is sent as a single date; for example, a range from
        // one day to the same day goes out in single-date format, and any other range goes out in
        // range format.
        String dateStringToSet = Objects.equals(dateRange.getStartDate(), dateRange.getEndDate()) ? CalendarConverter.convertToNativeSingleDateFormat(dateRange.getStartDate()) : CalendarConverter.convertToNativeSingleDateRangeFormat(dateRange);
        executeMethod("SetDate", dateStringToSet);
    }

    @Override
    public void setDateRange(final DateRange dateRange) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper1Param<DateRange>(dateRange) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Both setDateRange overloads end here, so they share the single-date and range
                // choice.
                setDateRangeInternal(param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, dateRange);
    }

    @Override
    public void setDateRange(final Date startDate, final Date endDate) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper2Params<Date, Date>(startDate, endDate) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The two dates become one range object, so equal start and end are sent as a
                // single date.
                setDateRangeInternal(new DateRange(param1, param2));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, startDate, endDate);
    }

    @Override
    public void setDateRanges(final DateRange[] dateRanges) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper1Param<DateRange[]>(dateRanges) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Validation runs inside the action, so a null or empty array fails only when the
                // wrapper invokes it.
                if(param1 == null){
                    throw new IllegalArgumentException("Null dates array was passed as argument");
                }
                if (param1.length == 0) {
                    throw new IllegalArgumentException("An empty date ranges array was passed as argument");
                }

                // The first range is set without the trailing flag; each later range below is sent
                // with an extra true argument.
                setDateRangeInternal(param1[0]);
                for (int i = 1; i < param1.length; i++) {
                    // Repeats the single-date or range choice of setDateRangeInternal for each
                    // remaining range.
                    String dateStringToSet = Objects.equals(param1[i].getStartDate(), param1[i].getEndDate()) ? CalendarConverter.convertToNativeSingleDateFormat(param1[i].getStartDate()) : CalendarConverter.convertToNativeSingleDateRangeFormat(param1[i]);
                    executeMethod("SetDate", dateStringToSet, true);
                }
            }
        };

        // The cast passes each range as its own varargs argument to the wrapper; a null array is
        // passed through and rejected inside the action.
        operationExecutionWrapper.executeWithEvents(action, null, null, (Object[]) dateRanges);

    }

    @Override
    public void setMonth(final int month) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper1Param<Integer>(month) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Only 1 to 12 are accepted; for example, 12 is sent to SetMonth and 0 or 13
                // throws IndexOutOfBoundsException.
                if (param1 >= 1 && param1 <= 12)
                {
                    executeMethod("SetMonth", param1);
                }
                else
                {
                    throw new IndexOutOfBoundsException(
                            "Invalid month argument passed. Valid months are numbers between 1 and 12");
                }
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, month);
    }

    @Override
    public void setYear(final int year) throws GeneralLeanFtException {

        final LftAction action = new ActionHelper1Param<Integer>(year) {
            @Override
            public void invoke() throws GeneralLeanFtException {

                // The year is forwarded without any range check.
                executeMethod("SetYear", param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, year);
    }

    @Override
    public DateFormatType getDateFormatType() throws GeneralLeanFtException {

        String dateString = getRealObjectProperty("date", String.class);

        // An empty or missing date string means no selection format, not an error.
        if (StringUtils.isNullOrEmpty(dateString)) {
            return DateFormatType.NONE;
        }

        // The formats are tested in this order, single date, then single range, then multiple
        // ranges; the first match wins and text matching none gives NONE.
        if(CalendarConverter.isNativeSingleDateFormat(dateString))
        {
            return DateFormatType.SINGLE_DATE;
        }
        else if(CalendarConverter.isNativeSingleDateRangeFormat(dateString))
        {
            return DateFormatType.SINGLE_DATE_RANGE;
        }
        else if(CalendarConverter.isNativeMultipleDateRangesFormat(dateString))
        {
            return DateFormatType.MULTIPLE_DATE_RANGES;
        }

        return DateFormatType.NONE;
    }

    @Override
    public String getParentText() throws GeneralLeanFtException {
        return getRealObjectProperty("parent text",String.class);
    }

    @Override
    public String getHelpText() throws GeneralLeanFtException {
        return getRealObjectProperty("helptext",String.class);
    }
}

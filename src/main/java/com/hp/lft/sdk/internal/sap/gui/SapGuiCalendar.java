package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.sap.gui.Calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Describes the object for the Calendar GUI element.
 * The Calendar element is enables the selecting of a date or a date range.
 */
class SapGuiCalendar extends SapGuiElement implements Calendar {

    static final String SapGuiCalendarTypeName = "SAPGuiCalendar";
    /**
     * Every date sent to or read from the control uses this one pattern: an unpadded day, a
     * three-letter English month and a four-digit year. The fixed locale keeps month names the
     * same on any machine. SimpleDateFormat keeps state while it works, so one calendar object
     * must not be used from several threads at once.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MMM/yyyy", Locale.ENGLISH);

    SapGuiCalendar(Description desc) throws GeneralLeanFtException {
        super(SapGuiCalendarTypeName, desc);
    }

    /**
     * Gets the text of the calendar.
     *
     * @return The attached text (the text is adjacent to this calendar control).
     */
    @Override
    public String getAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("AttachedText",String.class);
    }

    /**
     * Determines whether the test object is enabled or not.
     * A test object is considered enabled when the focus can be set to the test object.
     *
     * @return True if the test object is enabled, False otherwise.
     */
    @Override
    public boolean isEnabled() throws GeneralLeanFtException {
        // A null Enabled value would throw NullPointerException when unboxed.
        return getRealObjectProperty("Enabled", Boolean.class);
    }

    /**
     * Gets a range of date in the calendar.
     *
     * @return DateRange object That specify the selected date range,
     * or null if the start or end of the range is missing.
     */
    @Override
    public DateRange getDateRange() throws GeneralLeanFtException {
        // Both bounds are fetched in one call. The array order follows the order of the names.
        Object[] array = getRealObjectProperties(new String[]{"DateRangeStart", "DateRangeEnd"});
        String start = TestObjectUtils.resultCastHelper(String.class, array[0]);
        String end = TestObjectUtils.resultCastHelper(String.class, array[1]);

        // If either bound is missing or empty, the result is null rather than a half-filled range.
        if (start == null || start.isEmpty() || end == null || end.isEmpty())
            return null;

        try {
            return new DateRange(simpleDateFormat.parse(start), simpleDateFormat.parse(end));
        } catch (ParseException e) {
            // The text came from the control, so a parse failure is reported as a server error
            // rather than a caller error.
            throw new GeneralServerErrorException("Invalid date from sever");
        }

    }

    /**
     * Gets the selected date in the calendar.
     *
     * @return The selected date in the calendar control.
     * IllegalStateException is thrown if the selected date cannot be identified.
     */
    @Override
    public Date getDate() throws GeneralLeanFtException {
        String dateString = getRealObjectProperty("SelectedDate", String.class);
        // Only null is caught here. An empty string goes on to parse and fails as
        // GeneralServerErrorException.
        if (dateString == null) {
            throw new IllegalStateException("Can't determine the current date of the test object.");
        }
        try {
            return simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            throw new GeneralServerErrorException("Invalid date from sever");
        }
    }

    /**
     * Sets a date value in the calendar control.
     *
     * @param date The date that should be set in the calendar control.
     */
    @Override
    public void setDate(final Date date) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // Formatting happens when the wrapper runs the action, so a null date fails at
                // that point.
                executeMethod("SetDate", simpleDateFormat.format(date));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, date);
    }

    /**
     * Sets a date range in the calendar control.
     *
     * @param startDate The start of the date range.
     * @param endDate   The end of the date range.
     */
    @Override
    public void setDateRange(final Date startDate, final Date endDate) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("SetDateRange", simpleDateFormat.format(startDate), simpleDateFormat.format(endDate));
            }
        };
        // The events receive the original Date objects, not the formatted strings.
        operationExecutionWrapper.executeWithEvents(action, null, null, startDate, endDate);

    }

    /**
     * Sets a date range in the calendar control.
     *
     * @param dateRange Defining a start and end of the date range.
     */
    @Override
    public void setDateRange(final DateRange dateRange) throws GeneralLeanFtException {
        LftAction action = new LftAction() {

            @Override
            public void invoke() throws GeneralLeanFtException {
                // The bounds are read from the range only when the action runs. Both go out in the
                // same pattern as the other methods.
                executeMethod("SetDateRange", simpleDateFormat.format(dateRange.getStartDate()),
                        simpleDateFormat.format(dateRange.getEndDate()));
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, dateRange);
    }
}

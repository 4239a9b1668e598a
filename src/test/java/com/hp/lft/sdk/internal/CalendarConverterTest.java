/*
 * Checks CalendarConverter's conversions between Date, DateRange and Time values and their native
 * text forms: d-MMM-yyyy dates, bracketed ranges, 24-hour HH:mm:ss times and semicolon-separated
 * lists. Each form is checked in both directions, as are the strings each recognizer refuses and
 * the exception each parser throws on bad input. The date helper builds a local midnight Date from
 * a month counted from one.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;
import org.junit.jupiter.api.Test;

import java.sql.Time;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The native date, range and time forms that the calendar operations send and read.
 */
class CalendarConverterTest {

    private static Date date(int year, int month, int day) {
        // GregorianCalendar months count from zero, so date(2021, 3, 5) gives 5 March 2021.
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    void formatsInTheNativeFormWhateverTheDefaultLocale() {
        Locale saved = Locale.getDefault();
        // Under a German default locale the month must still print as Mar, so the native form does
        // not follow the default locale; the finally block restores the saved locale for other
        // tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("5-Mar-2021", CalendarConverter.convertToNativeSingleDateFormat(date(2021, 3, 5)));
            assertEquals("[5-Mar-2021 - 9-Dec-2021]", CalendarConverter.convertToNativeSingleDateRangeFormatWithBrackets(
                    new DateRange(date(2021, 3, 5), date(2021, 12, 9))));
            // A Time at 7:08:09 local time prints zero-padded as 07:08:09.
            assertEquals("07:08:09", CalendarConverter.convertToNativeTimeFormat(new Time(new GregorianCalendar(1970, 0, 1, 7, 8, 9).getTimeInMillis())));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    void readsTheNativeFormsAndRejectsOthers() throws GeneralLeanFtException {
        assertTrue(CalendarConverter.isNativeSingleDateFormat("5-Mar-2021"));
        assertFalse(CalendarConverter.isNativeSingleDateFormat("5-Mar-2021 - 9-Mar-2021"));
        // An ISO-style date is not the native form, and neither is a range string checked as a
        // single date.
        assertFalse(CalendarConverter.isNativeSingleDateFormat("2021-03-05"));
        assertTrue(CalendarConverter.isNativeSingleDateRangeFormatWithBrackets("[5-Mar-2021 - 9-Mar-2021]"));
        assertFalse(CalendarConverter.isNativeSingleDateRangeFormatWithBrackets("5-Mar-2021 - 9-Mar-2021"));

        DateRange range = CalendarConverter.parseNativeSingleDateRangeFormatWithBrackets("[5-Mar-2021 - 9-Mar-2021]");
        assertEquals(date(2021, 3, 5), range.getStartDate());
        assertEquals(date(2021, 3, 9), range.getEndDate());
        assertEquals(date(2021, 3, 5), CalendarConverter.parseNativeSingleDateFormat("5-Mar-2021"));
        // Parsing and formatting round-trip: 23:59:01 comes back unchanged.
        assertEquals("23:59:01", CalendarConverter.convertToNativeTimeFormat(CalendarConverter.parseNativeTimeFormat("23:59:01")));

        // The range parser throws IllegalArgumentException for an unbracketed string, while the
        // single-date and time parsers throw GeneralLeanFtException.
        assertThrows(IllegalArgumentException.class, () -> CalendarConverter.parseNativeSingleDateRangeFormatWithBrackets("5-Mar-2021"));
        assertThrows(GeneralLeanFtException.class, () -> CalendarConverter.parseNativeSingleDateFormat("Unavailable"));
        assertThrows(GeneralLeanFtException.class, () -> CalendarConverter.parseNativeTimeFormat("noon"));
    }

    @Test
    void listsOfDatesAndRangesRoundTrip() throws GeneralLeanFtException {
        String list = "1-Jan-2020; 3-Jan-2020 - 5-Jan-2020";
        assertTrue(CalendarConverter.isNativeMultipleDateRangesFormat(list));
        // A lone date is not a multiple-range list, and one unparsable element such as soon
        // rejects the whole list.
        assertFalse(CalendarConverter.isNativeMultipleDateRangesFormat("1-Jan-2020"));
        assertFalse(CalendarConverter.isNativeMultipleDateRangesFormat("1-Jan-2020; soon"));

        DateRange[] ranges = CalendarConverter.parseNativeDateRangesFormat(list);
        assertEquals(2, ranges.length);
        assertEquals(date(2020, 1, 1), ranges[0].getStartDate());
        // A single date in the list parses to a range whose start and end are equal.
        assertEquals(ranges[0].getStartDate(), ranges[0].getEndDate());
        assertEquals(date(2020, 1, 5), ranges[1].getEndDate());
        // A single date stays a single date when written back.
        assertEquals(list, CalendarConverter.convertToNativeMultipleDateRangesFormat(ranges));
        // A null array gives an empty string rather than an exception.
        assertEquals("", CalendarConverter.convertToNativeMultipleDateRangesFormat(null));
    }
}

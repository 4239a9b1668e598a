/*
 * Converts dates, times and date ranges between Java objects and native text. A single date is
 * written as day-Mon-year, a range as two such dates joined by " - ", a list as items joined by ";
 * ", and a time as HH:mm:ss. The is* predicates check a string's shape with regular expressions.
 * The parse methods use those checks to choose or validate a form before SimpleDateFormat reads
 * the parts. The convert methods produce the same shapes, so the formatters and the parsers must
 * change together.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.GeneralLeanFtException;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CalendarConverter
{
	/**
	 * Shared by the converters, the predicates and the parsers. String.split treats it as a
	 * regular expression, which here matches the two characters literally.
	 */
	static String DatesStringsSeparatorCharacters = "; ";

	/**
	 * The spaces on both sides keep it apart from the hyphens inside a single date, which have no
	 * spaces.
	 */
	static String DatesRangeStringSeparatorCharacters = " - ";

	public static boolean isNativeSingleDateFormat(String nativeDate)
	{
		// Rejects list or range text early; matches() below still requires the whole string to fit
		// the pattern.
		if (nativeDate.contains(DatesStringsSeparatorCharacters) || nativeDate.contains(DatesRangeStringSeparatorCharacters))
		{
			return false;
		}

		// A three-letter month with a capital first letter, the shape that MMM gives under
		// Locale.ENGLISH; the day and the year are any run of digits.
		Pattern pattern = Pattern.compile("[0-9]+-[A-Z][a-z][a-z]-[0-9]+");
		Matcher matcher = pattern.matcher(nativeDate);
		return matcher.matches();
	}

	public static boolean isNativeSingleDateRangeFormat(String nativeDateRange)
	{
		if (nativeDateRange.contains(DatesStringsSeparatorCharacters))
		{
			return false;
		}

		Pattern pattern = Pattern.compile("[0-9]+-[A-Z][a-z][a-z]-[0-9]+ - [0-9]+-[A-Z][a-z][a-z]-[0-9]+");
		Matcher matcher = pattern.matcher(nativeDateRange);
		return matcher.matches();
	}

	public static boolean isNativeSingleDateRangeFormatWithBrackets(String nativeDateRange)
	{
		Pattern pattern = Pattern.compile("\\[[0-9]+-[A-Z][a-z][a-z]-[0-9]+ - [0-9]+-[A-Z][a-z][a-z]-[0-9]+\\]");
		Matcher matcher = pattern.matcher(nativeDateRange);
		return matcher.matches();
	}

	public static boolean isNativeMultipleDateRangesFormat(String nativeDateRanges)
	{
		// A lone date or range without the list separator is not treated as a list, even though it
		// would pass the per-item checks.
		if (!nativeDateRanges.contains(DatesStringsSeparatorCharacters))
		{
			return false;
		}

		// Each item must be a single date or a single range. An empty item, such as one produced
		// by two adjacent separators, fails both checks.
		String[] splittedDatesStrings = nativeDateRanges.split(DatesStringsSeparatorCharacters);
		for (String dateString : splittedDatesStrings)
		{
			if (!isNativeSingleDateFormat(dateString) && !isNativeSingleDateRangeFormat(dateString))
			{
				return false;
			}
		}

		return true;
	}

	public static String convertToNativeSingleDateFormat(Date date)
	{
		// The d pattern gives no leading zero and MMM an English abbreviation, which matches the
		// regex in isNativeSingleDateFormat.
		DateFormat formatter = new SimpleDateFormat("d-MMM-yyyy",Locale.ENGLISH);
		return formatter.format(date).toString();
	}

	public static String convertToNativeSingleDateRangeFormat(DateRange dateRange)
	{
		return convertToNativeSingleDateFormat(dateRange.getStartDate()) + DatesRangeStringSeparatorCharacters
				+ convertToNativeSingleDateFormat(dateRange.getEndDate());
	}

	public static String convertToNativeSingleDateRangeFormatWithBrackets(DateRange dateRange)
	{
		return "[" + convertToNativeSingleDateRangeFormat(dateRange) + "]";
	}
	
	public static String convertToNativeMultipleDateRangesFormat(DateRange[] dateRanges)
	{
		// Null and empty input both yield an empty string.
		if (dateRanges == null || dateRanges.length == 0)
		{
			return "";
		}

		String[] datesStrings = new String[dateRanges.length];

		for (int i = 0; i < dateRanges.length; i++)
		{
			// A range whose start equals its end is written as one date, and
			// parseNativeDateRangesFormat reads such an item back as a single-date range.
			// Objects.equals also treats two null dates as equal.
			if (Objects.equals(dateRanges[i].getStartDate(), dateRanges[i].getEndDate()))
			{
				datesStrings[i] = convertToNativeSingleDateFormat(dateRanges[i].getStartDate());
			}
			else
			{
				datesStrings[i] = convertToNativeSingleDateRangeFormat(dateRanges[i]);
			}
		}

		return StringUtils.join(DatesStringsSeparatorCharacters, Arrays.asList(datesStrings));
	}

	public static String convertToNativeTimeFormat(Time time)
	{
		DateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
		return formatter.format(time).toString();
	}
	
	
	public static Time parseNativeTimeFormat(String nativeTime) throws GeneralLeanFtException
	{
		// A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
		// is shared between calls.
		DateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

		try
		{
			return new Time(formatter.parse(nativeTime).getTime());
		}
		catch (ParseException e)
		{
			throw new GeneralLeanFtException("Invalid date from sever", e);
		}
	}

	public static Date parseNativeSingleDateFormat(String nativeDate) throws GeneralLeanFtException
	{
		DateFormat formatter = new SimpleDateFormat("d-MMM-yyyy", Locale.ENGLISH);

		try
		{
			// No shape check is made here. DateFormat.parse reads from the start and may ignore
			// trailing text, so callers that need strict input test the format first.
			return formatter.parse(nativeDate);
		}
		catch (ParseException e)
		{
			throw new GeneralLeanFtException("Invalid date from sever", e);
		}
	}

	public static DateRange parseNativeSingleDateRangeFormatWithBrackets(String nativeDateRange) throws GeneralLeanFtException{
		if( !isNativeSingleDateRangeFormatWithBrackets(nativeDateRange))
        {
        	String  errorMessage = "argument is not in correct format";
            throw new IllegalArgumentException("nativeDateRange" + errorMessage);
        }
        
        // Removes every bracket, not just the outer pair; the regex check above already allows
        // only the outer pair.
        nativeDateRange = nativeDateRange.replace("[", "");
        nativeDateRange = nativeDateRange.replace("]", "");
        
        return parseNativeSingleDateRangeFormatToDateRange(nativeDateRange);
        
	}
	
	
	public static DateRange parseNativeSingleDateRangeFormat(String nativeDateRange) throws GeneralLeanFtException
	{
		if (!isNativeSingleDateRangeFormat(nativeDateRange))
		{
			String errorMessage = "Argument is not in correct format";
			throw new IllegalArgumentException("nativeDateRange " + errorMessage);
		}

		return parseNativeSingleDateRangeFormatToDateRange(nativeDateRange); 
	}
	
	private static DateRange parseNativeSingleDateRangeFormatToDateRange(String nativeDateRange) throws GeneralLeanFtException {
        // Precondition: both callers have matched the range regex, so the separator exists and
        // indexOf never returns -1. The first occurrence separates the start date from the end
        // date.
        int indexOfSeparator = nativeDateRange.indexOf(DatesRangeStringSeparatorCharacters);
		String startDateString = nativeDateRange.substring(0, indexOfSeparator);
		String endDateString = nativeDateRange.substring(indexOfSeparator + DatesRangeStringSeparatorCharacters.length());
		return new DateRange(parseNativeSingleDateFormat(startDateString), parseNativeSingleDateFormat(endDateString));
	}

	public static DateRange[] parseNativeDateRangesFormat(String nativeDateRanges) throws GeneralLeanFtException
	{
		// An item is parsed as a single date when it matches that shape, and otherwise as a range.
		// An item that is neither, including the single empty item that an empty string produces,
		// makes parseNativeSingleDateRangeFormat throw IllegalArgumentException.
		String[] splittedDatesStrings = nativeDateRanges.split(DatesStringsSeparatorCharacters);
		DateRange[] dateRangeArr = new DateRange[splittedDatesStrings.length];

		for (int i = 0; i < splittedDatesStrings.length; i++)
		{
			if (isNativeSingleDateFormat(splittedDatesStrings[i]))
			{
				dateRangeArr[i] = DateRange.dateRangeAsSingleDate(parseNativeSingleDateFormat(splittedDatesStrings[i]));
			}
			else
			{
				dateRangeArr[i] = parseNativeSingleDateRangeFormat(splittedDatesStrings[i]);
			}
		}

		return dateRangeArr;
	}
	

}

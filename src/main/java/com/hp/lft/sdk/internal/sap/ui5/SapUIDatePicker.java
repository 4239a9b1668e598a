/*
 * Wraps a date picker web control. It reads the display mode, selected dates and month names from
 * native properties, and drives selection and month paging by running native methods inside
 * actions handed to the operation wrapper with events. Outgoing dates use yyyyMMdd. Selected dates
 * come back as semicolon-separated text in a second format built from English day and month names.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.DatePicker;
import com.hp.lft.sdk.sap.ui5.DatePickerDisplayMode;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class SapUIDatePicker extends WebElementImpl implements WebElement, DatePicker {
	
	static final String SapUIDatePickerTypeName = "SAPUIDatePicker";
	
	private SimpleDateFormat simpleDateFormat;
	/**
	 * The pattern is an English three-letter day name, an English three-letter month name, a
	 * two-digit day and a four-digit year. It matches the text of the "selected dates" property
	 * and is used only for parsing.
	 */
	private SimpleDateFormat selectedDateFormat;
	
	SapUIDatePicker(Description identifier) throws GeneralLeanFtException {
		super(SapUIDatePickerTypeName, identifier);
		simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		selectedDateFormat = new SimpleDateFormat("EEE MMM dd yyyy", Locale.ENGLISH);
	}

	@Override
	public DatePickerDisplayMode getDisplayMode() throws GeneralLeanFtException {
		String modeString = getRealObjectProperty("display mode", String.class);
		return DisplayModeConvertor.StringToDisplayMode(modeString);
	}

	@Override
	public List<Date> getSelectedDates() throws GeneralLeanFtException, GeneralServerErrorException {	
		String nativeString = getRealObjectProperty("selected dates", String.class);
		
		// Null or empty text means nothing is selected, and the method returns an empty read-only
		// list rather than null.
		if (StringUtils.isNullOrEmpty(nativeString)){
			return Collections.unmodifiableList(new ArrayList<Date>());
		}
		
		// Each semicolon-separated piece is one date; String.split drops trailing empty pieces, so
		// a trailing ";" adds no entry.
		String[] datesText = nativeString.split(";");
		List<Date> dates = new ArrayList<>(datesText.length);
		
		try
		{
			// One unparseable piece aborts the whole call with an error, and no partial list is
			// returned.
			for (String text : datesText){
				dates.add(selectedDateFormat.parse(text));
			}
		}
		catch (ParseException e)
		{
			throw new GeneralServerErrorException("Invalid date string from sever");
		}
		
		return Collections.unmodifiableList(dates);
	}

	@Override
	public List<String> getMonths() throws GeneralLeanFtException {
		String nativeString = getRealObjectProperty("months list", String.class);
		
		if (StringUtils.isNullOrEmpty(nativeString)){
			return Collections.unmodifiableList(new ArrayList<String>());
		}
		
		// Month names come back in the order sent, as a read-only list: "Jan;Feb;" gives [Jan,
		// Feb] because split drops the trailing empty piece.
		return Collections.unmodifiableList(Arrays.asList(nativeString.split(";")));
	}

	@Override
	public void select(Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Selection sends the date in yyyyMMdd form, not in the name-based format that
				// getSelectedDates reads back.
				SapUIDatePicker.this.executeMethod("SelectDate", simpleDateFormat.format(param1));
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, date);
	}

	@Override
	public void deselect(Date date) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(date){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Mirrors select, using the native DeselectDate method.
				SapUIDatePicker.this.executeMethod("DeselectDate", simpleDateFormat.format(param1));
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, date);		
	}

	@Override
	public void previous() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The method takes no argument, so executeWithEvents receives only the action and
				// the two nulls.
				SapUIDatePicker.this.executeMethod("Previous");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void next() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapUIDatePicker.this.executeMethod("Next");
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

}

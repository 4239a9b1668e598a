/*
 * Wraps a date-time input web control. Simple properties are read directly, the current value is
 * fetched by running the native GetDateTime method, and setting the value runs SetDateTime inside
 * an action handed to the operation wrapper with events. One formatter handles the value in both
 * directions.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralServerErrorException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.DateTimeInput;
import com.hp.lft.sdk.sap.ui5.DateType;
import com.hp.lft.sdk.web.WebElement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SapUIDateTimeInput extends WebElementImpl implements WebElement, DateTimeInput {
	
	static final String SapUIDateTimeInputTypeName = "SAPUIDateTimeInput";
	
	private SimpleDateFormat simpleDateFormat;
	
	SapUIDateTimeInput(Description identifier) throws GeneralLeanFtException {
		super(SapUIDateTimeInputTypeName, identifier);
		// Date and 24-hour time go in one string, joined by a comma; parsing and formatting use
		// the JVM default time zone.
		simpleDateFormat = new SimpleDateFormat("yyyyMMdd,HH:mm:ss", Locale.ENGLISH);
	}

	@Override
	public Boolean isEnabled() throws GeneralLeanFtException {
		return !getRealObjectProperty("disabled", Boolean.class);
	}

	@Override
	public String getPlaceholder() throws GeneralLeanFtException {
		return getRealObjectProperty("placeholder", String.class);
	}

	@Override
	public String getDisplayFormat() throws GeneralLeanFtException {
		return getRealObjectProperty("display format", String.class);
	}

	@Override
	public Date getValue() throws GeneralLeanFtException, GeneralServerErrorException {
		// The value comes from a method call rather than a property. Null or empty text means
		// there is no value, so the method returns null instead of throwing.
		String nativeString = executeMethod("GetDateTime", String.class);
		if (StringUtils.isNullOrEmpty(nativeString)){
			return null;
		}
		
		try {
			return simpleDateFormat.parse(nativeString);
		} catch (ParseException e){
			throw new GeneralServerErrorException("Invalid date format from sever");
		}
	}

	@Override
	public DateType getDateType() throws GeneralLeanFtException {
		String nativeString = getRealObjectProperty("date type", String.class);
		
		return DateTypeConvertor.StringToDateType(nativeString);
	}

	@Override
	public void setDateTime(Date datetime) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Date>(datetime){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Formatting happens when the action runs; the value is sent to the second, so
				// milliseconds are dropped.
				SapUIDateTimeInput.this.executeMethod("SetDateTime", simpleDateFormat.format(param1));
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, datetime);
	}
}

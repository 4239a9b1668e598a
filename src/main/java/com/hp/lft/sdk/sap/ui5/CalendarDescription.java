package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.web.WebElementDescription;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarDescription extends WebElementDescription{
	/**
	 * Dates are kept as year, month and day digits with no separators, eight characters in all.
	 * The time of day is dropped, so getDate returns the start of that day.
	 */
	private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
	public CalendarDescription(){}
	protected CalendarDescription(Init<?> init) 
	{
		super(init);
		setEnabled(init.enabled);
		setDate(init.date);
		setLocale(init.locale);
	}

	/**
	 * Sets the 'enabled' property of the description.
	 * @param enabled The enabled property value.
	 */
	public void setEnabled(Boolean enabled){
		// The enabled flag is stored inverted under "disabled". For example, true stores false,
		// and null stays null.
		insertValue("disabled", enabled != null ? !enabled : null);
	}
	
	/**
	 * Gets the 'enabled' property from the description.
	 * @return The enabled property value.
	 */
	public Boolean isEnabled(){
		// The stored value is the disabled flag, so it is inverted back here.
		Boolean disabled = (Boolean) getValueAs("disabled");
		return disabled != null ? !disabled : null;
	}
	
	/**
	 * Sets the 'date' property of the description.
	 * @param date The date property value.
	 */
	public void setDate(Date date){
		insertValue("date_yyyymmdd", date != null ? simpleDateFormat.format(date) : null);
	}
	
	/**
	 * Gets the 'date' property from the description.
	 * @return The date property value.
	 */
	public Date getDate() throws ParseException
	{
		// Throws ParseException when the stored string does not match the yyyyMMdd pattern.
		String dateStr = (String) getValueAs("date_yyyymmdd");
		return dateStr != null ? simpleDateFormat.parse(dateStr) : null;
	}
	
	public void setLocale(StringProperty locale){
		insertValue("locale", locale);
	}
	
	public void setLocale(String locale){
		setLocale(locale != null ? new StringProperty(locale) : null);
	}
	
	public StringProperty getLocale(){
		return getValueAsStringProperty("locale");
	}
	
	protected static abstract class Init<T extends Init<T>> extends WebElementDescription.Init<T> 
	{
		private Boolean enabled;
		private Date date;
		private StringProperty locale;
		
		@Override
		public CalendarDescription build()
		{ 
			return new CalendarDescription(this); 
		}
		public T enabled(Boolean enabled)
		{
			this.enabled = enabled;
			return self();
		}
	
		public T date(Date date)
		{
			this.date = date;
			return self();
		}
		
		public T locale(StringProperty locale)
		{
			this.locale = locale;
			return self();
		}
		
		public T locale(String locale) {
			this.locale = locale != null ? new StringProperty(locale) : null;
			return self();
		}
	}

	public static class Builder extends Init<Builder> {
		@Override
		protected Builder self() { return this; }
	}
}

/*
 * Gives tests typed access to a Java date and time picker; the annotations register it as a Java
 * "Calendar" with UiObjectBaseDescription as its default description.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.sql.Time;
import java.util.Date;

/**
 * A Java calendar (date and time picker). Unlike CalendarBase, it has no date range.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Calendar extends UiObjectBase, TestObject
{
	Date getDate() throws GeneralLeanFtException;

	void setDate(Date date) throws GeneralLeanFtException;

	Time getTime() throws GeneralLeanFtException;

	/**
	 * Takes a java.sql.Time, separate from the java.util.Date that setDate takes.
	 */
	void setTime(Time time) throws GeneralLeanFtException;

	/**
	 * Returns one of DATE, TIME or CALENDAR.
	 */
	CalendarStyle getStyle() throws GeneralLeanFtException;

	String getValue() throws GeneralLeanFtException;
}

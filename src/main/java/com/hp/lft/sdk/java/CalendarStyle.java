package com.hp.lft.sdk.java;

/**
 * The style of a Java calendar; each name is the upper-cased native "style" value.
 */
public enum CalendarStyle
{
	DATE,
	TIME,
	CALENDAR
}

package com.hp.lft.sdk.wpf;

/**
 * The form of the selection a WPF calendar holds.
 */
public enum DateFormatType
{
	NONE,
	SINGLE_DATE,
	SINGLE_DATE_RANGE,
	MULTIPLE_DATE_RANGES
}

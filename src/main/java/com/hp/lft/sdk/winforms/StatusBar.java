/*
 * Represents the WinForms status bar test object: it reports layout flags, its attached text and
 * its panel texts. It gives the window style and the extended style both as raw long values and as
 * EnumSet flag sets.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowStyles;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.EnumSet;
import java.util.List;

/**
 * A WinForms status bar.
 */
@LeanFtType(TypeName = "StatusBar")
@Technology(TechnologyName = "WinForms")
public interface StatusBar extends UiObjectBase, TestObject
{
	/**
	 * The right-alignment and the two right-to-left flags are separate booleans, each fetched by
	 * its own call.
	 */
	boolean isRightAligned() throws GeneralLeanFtException;

	boolean isRightToLeftLayout() throws GeneralLeanFtException;

	boolean isRightToLeftReading() throws GeneralLeanFtException;

	String getAttachedText() throws GeneralLeanFtException;

	/**
	 * The style bits of getWindowExtendedStyleAsLong as flags.
	 */
	EnumSet<WindowExtendedStyles> getWindowExtendedStyle() throws GeneralLeanFtException;

	long getWindowExtendedStyleAsLong() throws GeneralLeanFtException;

	/**
	 * The style bits of getWindowStyleAsLong as flags.
	 */
	EnumSet<WindowStyles> getWindowStyle() throws GeneralLeanFtException;

	long getWindowStyleAsLong() throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;

	/**
	 * The texts of the panels.
	 */
	List<String> getItems() throws GeneralLeanFtException;
}

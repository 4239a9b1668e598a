package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.SupportDragAndDrop;
import com.hp.lft.sdk.SupportSendKeys;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowStyles;

import java.util.EnumSet;

/**
 * The base interface that all standard Windows objects inherit from.
 */
public interface UiObjectBase extends Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys, SupportDragAndDrop
{
	String getAccessibleName() throws GeneralLeanFtException;

	String getAttachedText() throws GeneralLeanFtException;

	String getText() throws GeneralLeanFtException;

	/**
	 * The style bits of getWindowExtendedStyleAsLong as flags; a flag counts only when all its bits
	 * are set, and a flag of 0 never does.
	 */
	EnumSet<WindowExtendedStyles> getWindowExtendedStyle() throws GeneralLeanFtException;

	long getWindowExtendedStyleAsLong() throws GeneralLeanFtException;

	/**
	 * The style bits of getWindowStyleAsLong as flags, decoded as getWindowExtendedStyle does.
	 */
	EnumSet<WindowStyles> getWindowStyle() throws GeneralLeanFtException;

	long getWindowStyleAsLong() throws GeneralLeanFtException;

	String getWindowClassRegExp() throws GeneralLeanFtException;

	int getWindowId() throws GeneralLeanFtException;
}

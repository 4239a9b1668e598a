/*
 * Exposes the state of a WinForms status bar: its layout flags, attached text, window styles,
 * error text and item list. Each value is read fresh from a named property of the underlying
 * object through the base class, and nothing is cached or changed. Window styles are offered both
 * as the raw long and as an EnumSet that EnumFlagConvertor decodes from that same long.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowStyles;
import com.hp.lft.sdk.internal.EnumFlagConvertor;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.winforms.StatusBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

class WinFormsStatusBar
	extends WinFormsUiObjectBase
	implements StatusBar {

    /**
     * Type name handed to the base constructor for every instance.
     */
    static final String StatusBarTypeName = "SwfStatusBar";

    WinFormsStatusBar(Description identifier) throws GeneralLeanFtException {
        super(StatusBarTypeName, identifier);
    }
	
	@Override
	public boolean isRightAligned() throws GeneralLeanFtException {
		return getRealObjectProperty("RightAligned", Boolean.class);
	}

	@Override
	public boolean isRightToLeftLayout() throws GeneralLeanFtException {
		return getRealObjectProperty("RightToLeftLayout", Boolean.class);
	}

	@Override
	public boolean isRightToLeftReading() throws GeneralLeanFtException {
		return getRealObjectProperty("RightToLeftReading", Boolean.class);
	}

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		return getRealObjectProperty("attached text", String.class);
	}

	@Override
	public EnumSet<WindowExtendedStyles> getWindowExtendedStyle() throws GeneralLeanFtException {
		// Reads the same WindowExtendedStyle property as getWindowExtendedStyleAsLong, then
		// decodes its bits into enum flags.
		long styleLong = getRealObjectProperty("WindowExtendedStyle", Long.class);
		return EnumFlagConvertor.<WindowExtendedStyles>enumSetFromLong(styleLong, WindowExtendedStyles.class);
	}

	@Override
	public long getWindowExtendedStyleAsLong() throws GeneralLeanFtException {
		return getRealObjectProperty("WindowExtendedStyle", Long.class);
	}

	@Override
	public EnumSet<WindowStyles> getWindowStyle() throws GeneralLeanFtException {
		// The WindowStyle property is decoded the same way as the extended style, into
		// WindowStyles values.
		long styleLong = getRealObjectProperty("WindowStyle", Long.class);
		return EnumFlagConvertor.<WindowStyles>enumSetFromLong(styleLong, WindowStyles.class);
	}

	@Override
	public long getWindowStyleAsLong() throws GeneralLeanFtException {
		return getRealObjectProperty("WindowStyle", Long.class);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		// Obtained by calling GetErrorProviderText rather than reading a property.
		return executeMethod("GetErrorProviderText", String.class);
	}

	@Override
	public List<String> getItems() throws GeneralLeanFtException {
		// The whole list arrives as one string in the "all items" property.
		String allItemsString = getRealObjectProperty("all items", String.class);
		// Items are newline-separated; null or empty gives an empty list, and split drops trailing
		// empty strings, so "a\nb\n" gives [a, b].
		if(StringUtils.isNullOrEmpty(allItemsString))
			return Collections.unmodifiableList(new ArrayList<String>());
		// Arrays.asList over the split array, wrapped read-only, so callers cannot add, remove or
		// replace entries.
		return Collections.unmodifiableList(Arrays.asList(allItemsString.split("\n")));
	}

}

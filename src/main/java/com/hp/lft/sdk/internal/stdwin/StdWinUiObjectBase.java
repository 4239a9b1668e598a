/*
 * Shared base for standard Windows test objects that exposes read-only properties of the real
 * window. Each getter fetches one named property through getRealObjectProperty, giving the class
 * the result is expected to have. The style getters come in pairs: one returns the raw bit mask as
 * a long, and the other converts that same mask into an EnumSet through EnumFlagConvertor. The
 * class holds no state of its own.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WindowExtendedStyles;
import com.hp.lft.sdk.WindowStyles;
import com.hp.lft.sdk.internal.EnumFlagConvertor;
import com.hp.lft.sdk.internal.UiObjectBase;

import java.util.EnumSet;

abstract class StdWinUiObjectBase extends UiObjectBase implements com.hp.lft.sdk.stdwin.UiObjectBase {	
	protected StdWinUiObjectBase(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}

	@Override
	public String getAccessibleName() throws GeneralLeanFtException {
		return getRealObjectProperty("acc_name", String.class);
	}

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		return getRealObjectProperty("attached text", String.class);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return getRealObjectProperty("text", String.class);
	}
	
	@Override
	public EnumSet<WindowExtendedStyles> getWindowExtendedStyle() throws GeneralLeanFtException {
		// The property arrives as a Long and is unboxed before conversion, so a null value would
		// throw NullPointerException here rather than produce an empty set.
		long styleLong = getRealObjectProperty("WindowExtendedStyle", Long.class).longValue();
		return EnumFlagConvertor.enumSetFromLong(styleLong, WindowExtendedStyles.class);
	}
	
	@Override
	public long getWindowExtendedStyleAsLong() throws GeneralLeanFtException {
		return getRealObjectProperty("WindowExtendedStyle", Long.class).longValue();
	}
	
	@Override
	public EnumSet<WindowStyles> getWindowStyle() throws GeneralLeanFtException {
		long styleLong = getRealObjectProperty("WindowStyle", Long.class).longValue();
		return EnumFlagConvertor.enumSetFromLong(styleLong, WindowStyles.class);
	}
	
	@Override
	public long getWindowStyleAsLong() throws GeneralLeanFtException {
		return getRealObjectProperty("WindowStyle", Long.class).longValue();
	}

	@Override
	public String getWindowClassRegExp() throws GeneralLeanFtException {
		return getRealObjectProperty("RegExpWndClass", String.class);
	}

	@Override
	public int getWindowId() throws GeneralLeanFtException {
		// The intValue unboxing means a missing window id surfaces as NullPointerException, not as
		// a default such as 0.
		return getRealObjectProperty("window id", Integer.class).intValue();
	}
	
}

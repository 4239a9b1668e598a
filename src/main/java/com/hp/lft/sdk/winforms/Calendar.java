/*
 * Models the WinForms calendar test object, registered under the Calendar type name for WinForms,
 * combining the members of CalendarBase, UiObjectBase and TestObject and adding one error-text
 * query.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WinForms month calendar or date and time picker.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "WinForms")
public interface Calendar extends CalendarBase, UiObjectBase, TestObject
{
	/**
	 * Returns the control's error text as a String, and reports failures by throwing
	 * GeneralLeanFtException.
	 */
	String getErrorText() throws GeneralLeanFtException;
}

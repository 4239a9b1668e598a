package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.CalendarBase;
import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows calendar or date and time picker.
 */
@LeanFtType(TypeName = "Calendar")
@Technology(TechnologyName = "StdWin")
public interface Calendar extends CalendarBase, UiObjectBase, TestObject
{
	/**
	 * The state of the picker's check box.
	 */
	CheckedState getState() throws GeneralLeanFtException;
}

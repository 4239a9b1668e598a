/*
 * Declares a generic standard Windows object that can report its horizontal and vertical scroll
 * bar state and scroll itself. It also has the common members of UiObjectBase and TestObject.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollInfo;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A generic standard Windows object, with its scroll bars.
 */
@LeanFtType(TypeName = "UiObject")
@Technology(TechnologyName = "StdWin")
public interface UiObject extends UiObjectBase, TestObject
{
	ScrollInfo getHorizontalScroll() throws GeneralLeanFtException;

	ScrollInfo getVerticalScroll() throws GeneralLeanFtException;

	VerticalScrollPosition getVerticalScrollPosition() throws GeneralLeanFtException;

	/**
	 * Scrolls value times by the given type.
	 */
	void scroll(ScrollOrientation orientation, ScrollType type, int value) throws GeneralLeanFtException;

	/**
	 * Unlike the overload above, this one takes no repeat count.
	 */
	void scroll(ScrollOrientation orientation, ScrollType type) throws GeneralLeanFtException;
}

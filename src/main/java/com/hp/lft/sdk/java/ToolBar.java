/*
 * Exposes a Java toolbar's buttons as ToolBarButton objects, which can be pressed or have their
 * drop-down shown; getButton fetches one, while getButtons and getSelectedButtons return lists.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java toolbar. Buttons are named by their text.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface ToolBar extends UiObjectBase, TestObject
{
	java.util.List<ToolBarButton> getButtons() throws GeneralLeanFtException;

	java.util.List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException;

	/**
	 * Takes the button's name as a String.
	 */
	ToolBarButton getButton(String buttonName) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WinForms toolbar. Item indices start at 0.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "WinForms")
public interface ToolBar extends UiObjectBase, TestObject
{
	List<ToolBarItem> getItems() throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a missing item fails only when used.
	 */
	ToolBarItem getItem(String text) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;
}

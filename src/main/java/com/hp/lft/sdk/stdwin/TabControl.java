package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A standard Windows tab control. Tabs are addressed by tab, by text or by index (from 0); forms
 * without a mouse button use the left button.
 */
@LeanFtType(TypeName = "TabControl")
@Technology(TechnologyName = "StdWin")
public interface TabControl extends UiObjectBase, TestObject
{
	List<Tab> getTabs() throws GeneralLeanFtException;

	Tab getSelectedTab() throws GeneralLeanFtException;

	void select(Tab tab, MouseButton button) throws GeneralLeanFtException;

	void select(String tab, MouseButton button) throws GeneralLeanFtException;

	void select(int tabIndex, MouseButton button) throws GeneralLeanFtException;

	void select(Tab tab) throws GeneralLeanFtException;

	void select(String tab) throws GeneralLeanFtException;

	void select(int tabIndex) throws GeneralLeanFtException;

	/**
	 * Makes no engine call: a missing tab fails only when used.
	 */
	Tab getTab(String name) throws GeneralLeanFtException;
}

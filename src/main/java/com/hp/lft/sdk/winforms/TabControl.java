package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WinForms tab control. Tabs are addressed by text or by index (from 0); forms without a mouse
 * button use the left button.
 */
@LeanFtType(TypeName = "TabControl")
@Technology(TechnologyName = "WinForms")
public interface TabControl extends UiObjectBase, TestObject
{
	List<String> getTabs() throws GeneralLeanFtException;

	String getSelectedTab() throws GeneralLeanFtException;

	void select(String tab, MouseButton mouseButton) throws GeneralLeanFtException;

	void select(String tab) throws GeneralLeanFtException;

	void select(int index, MouseButton mouseButton) throws GeneralLeanFtException;

	void select(int index) throws GeneralLeanFtException;

	String getErrorText() throws GeneralLeanFtException;

	String getAttachedText() throws GeneralLeanFtException;
}

/*
 * Lets a test count, read, select and close the tabs of a Java tab control; select and close each
 * take either a tab name or an index, and getSelectedTab returns the current tab as a String.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java tab control. Tabs are chosen by name or by 0-based index.
 */
@LeanFtType(TypeName = "TabControl")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface TabControl extends UiObjectBase, TestObject
{
	int getTabsCount() throws GeneralLeanFtException;

	String getSelectedTab() throws GeneralLeanFtException;

	String getOrigLogicalLocation() throws GeneralLeanFtException;

	void select(String tab) throws GeneralLeanFtException;

	/**
	 * Same action as select(String), with the tab given by index.
	 */
	void select(int index) throws GeneralLeanFtException;

	void close(String tab) throws GeneralLeanFtException;

	void close(int index) throws GeneralLeanFtException;
}

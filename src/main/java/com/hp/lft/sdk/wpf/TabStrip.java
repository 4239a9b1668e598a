/*
 * Exposes the WPF tab strip test object: tab names are listed and the selected tab is read as
 * Strings, and a tab is selected by index or by name.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A WPF tab strip. Tabs are selected by name or by index (from 0).
 */
@LeanFtType(TypeName = "TabStrip")
@Technology(TechnologyName = "WPF")
public interface TabStrip extends UiObjectBase, TestObject
{
	List<String> getTabs() throws GeneralLeanFtException;

	String getSelectedTab() throws GeneralLeanFtException;

	void select(int index) throws GeneralLeanFtException;

	void select(String item) throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;
}

/*
 * Exposes a Java expand bar as ExpandBarItem objects, each of which can then be expanded,
 * collapsed or asked for its label.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java expand bar, a column of items that expand and collapse.
 */
@LeanFtType(TypeName = "ExpandBar")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface ExpandBar extends UiObjectBase, TestObject
{
	java.util.List<ExpandBarItem> getExpandedItems() throws GeneralLeanFtException;

	java.util.List<ExpandBarItem> getItems() throws GeneralLeanFtException;

	/**
	 * Looks up a single item by its text, in place of scanning the list from getItems.
	 */
	ExpandBarItem getItem(String text) throws GeneralLeanFtException;
}

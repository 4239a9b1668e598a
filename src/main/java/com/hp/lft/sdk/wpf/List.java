/*
 * Models the WPF list test object, which selects and deselects items by text or by index and
 * returns item texts as lists of Strings.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF list. Selecting several items selects the first and extends the selection to the others.
 */
@LeanFtType(TypeName = "List")
@Technology(TechnologyName = "WPF")
public interface List extends UiObjectBase, TestObject
{
	String getParentText() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	String getHelpText() throws GeneralLeanFtException;

	boolean canSelectMultiple() throws GeneralLeanFtException;

	/**
	 * Varargs, so several items may be passed in one call, here by text and in the int overload by
	 * index.
	 */
	void deselect(String... items) throws GeneralLeanFtException;

	void deselect(int... itemIndices) throws GeneralLeanFtException;

	void select(String... items) throws GeneralLeanFtException;

	void select(int... itemIndices) throws GeneralLeanFtException;

	void selectRange(int indexFrom, int indexTo) throws GeneralLeanFtException;

	/**
	 * Written as java.util.List because this interface is itself named List and hides that name.
	 */
	java.util.List<String> getItems() throws GeneralLeanFtException;

	java.util.List<String> getSelectedItems() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A WPF menu. Items are addressed by path: labels or {@code "<Item n>"} (n from 1) joined with ";",
 * as buildMenuPath makes them.
 */
@LeanFtType(TypeName = "Menu")
@Technology(TechnologyName = "WPF")
public interface Menu extends UiObjectBase, TestObject
{
	/**
	 * Strings are taken as labels and integers as 1-based positions.
	 */
	String buildMenuPath(Object... menuPathParts);

	void select(MenuItem item) throws GeneralLeanFtException;

	void select(String itemPath) throws GeneralLeanFtException;

	/**
	 * Makes no engine call: use MenuItem.exists() to check the path.
	 */
	MenuItem getItem(String itemPath) throws GeneralLeanFtException;
}

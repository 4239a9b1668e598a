package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A standard Windows menu. Items are addressed by path: labels or {@code "<Item n>"} (n from 1) joined
 * with ";", as buildMenuPath makes them.
 */
@LeanFtType(TypeName = "Menu")
@Technology(TechnologyName = "StdWin")
public interface Menu extends TestObject
{
	/**
	 * Strings are taken as labels and integers as 1-based positions.
	 */
	String buildMenuPath(Object... menuPathParts);

	/**
	 * Null for a kind that MenuType does not list.
	 */
	MenuType getType() throws GeneralLeanFtException;

	void select(MenuItem item) throws GeneralLeanFtException;

	void select(String itemPath) throws GeneralLeanFtException;

	/**
	 * Makes no engine call: use MenuItem.exists() to check the path.
	 */
	MenuItem getItem(String itemPath) throws GeneralLeanFtException;
}

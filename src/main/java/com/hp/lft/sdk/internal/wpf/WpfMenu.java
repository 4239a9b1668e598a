/*
 * Menu test object that addresses items by path strings, which buildMenuPath builds through
 * MenuHelper. Both select overloads send a native "Select" call inside operation events, and
 * getItem only wraps a path in a WpfMenuItem. The package-level getters each read one property of
 * the item at a path; their property names are capitalized, unlike the lower-case names
 * WpfTreeView sends with the same "GetItemProperty" call.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.wpf.Menu;
import com.hp.lft.sdk.wpf.MenuItem;

/**
 * Menu items are addressed by path strings. Every per-item query is a separate "GetItemProperty"
 * call that names the property as a string.
 */
class WpfMenu extends WpfUiObjectBase implements Menu {

	static final String MenuTypeName = "WpfMenu";

	WpfMenu(Description identifier) throws GeneralLeanFtException {
		super(MenuTypeName, identifier);
	}

	@Override
	public String buildMenuPath(Object... menuPathParts) {
		return MenuHelper.buildMenuPath(menuPathParts);
	}

	/**
	 * The item's path is read when the action runs, not when the action is built, and
	 * executeWithEvents gets the MenuItem itself, not its path, as the operation's argument.
	 */
	@Override
	public void select(final MenuItem item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MenuItem>(item) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1.getPath());
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void select(final String itemPath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(itemPath) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, itemPath);
	}

	/**
	 * Makes no engine call and does not check that the path names an item; isItemExists asks the
	 * native side about that.
	 */
	@Override
	public MenuItem getItem(String itemPath) throws GeneralLeanFtException {
		return new WpfMenuItem(this, itemPath);
	}

	boolean isItemChecked(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, itemPath, "Checked");
	}

	boolean isItemEnabled(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, itemPath, "Enabled");
	}

	boolean isItemExists(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, itemPath, "Exists");
	}

	boolean itemHasSubMenu(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, itemPath, "HasSubMenu");
	}

	int getItemIndex(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, itemPath, "Index");
	}

	String getItemLabel(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, itemPath, "Label");
	}

	int getItemSubMenuCount(String itemPath) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, itemPath, "SubMenuCount");
	}
}

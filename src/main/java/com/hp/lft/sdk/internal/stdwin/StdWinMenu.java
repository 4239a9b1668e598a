/*
 * Drives a Windows menu test object of type "WinMenu" by item path strings. Select calls are
 * wrapped in an LftAction and run through the inherited operationExecutionWrapper with the given
 * argument. Each item query calls the remote "GetItemProperty" method with a path and a property
 * name, converting the result to the Java type asked for. getItem makes no remote call; it only
 * builds a StdWinMenuItem from this menu and the path.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.MenuHelper;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.stdwin.Menu;
import com.hp.lft.sdk.stdwin.MenuItem;
import com.hp.lft.sdk.stdwin.MenuType;

class StdWinMenu extends TestObjectBase implements Menu {

	/**
	 * Type name passed to the TestObjectBase constructor for every menu created here.
	 */
	static final String MenuTypeName = "WinMenu";
	
	public StdWinMenu(Description identifier) throws GeneralLeanFtException {
		super(MenuTypeName, identifier);
	}

	@Override
	public String buildMenuPath(Object... menuPathParts) {
		return MenuHelper.buildMenuPath(menuPathParts);
	}

	@Override
	public MenuType getType() throws GeneralLeanFtException {
		// The property comes back as Integer and is unboxed into an int, so a null result would
		// throw NullPointerException here before the enum lookup.
		int menuTypeInt = getRealObjectProperty("menuobjtype", Integer.class);
		return EnumValueProviderHelper.getTypeFromInt(menuTypeInt, MenuType.class);
	}

	@Override
	public void select(final MenuItem item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MenuItem>(item){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The item's path is read only when the action runs, and the remote "Select"
				// method receives that path string.
				executeMethod("Select", param1.getPath());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	@Override
	public void select(final String itemPath) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(itemPath){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, itemPath);
	}

	@Override
	public MenuItem getItem(String itemPath) throws GeneralLeanFtException {
		return new StdWinMenuItem(this, itemPath);
	}

	/**
	 * These item queries send the same method name and differ only in the property name and result
	 * type; a result of null would fail when unboxed to boolean or int.
	 */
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

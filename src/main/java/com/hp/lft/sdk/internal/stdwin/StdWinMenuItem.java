/*
 * Handle for one standard Windows menu item that holds only its owner menu and its path. Every
 * query other than getPath passes that path to the owner menu, so each answer comes from the menu
 * and nothing but the path is kept here.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.stdwin.MenuItem;

class StdWinMenuItem implements MenuItem {

	private StdWinMenu ownerMenu;
	private String path;

	/**
	 * The path is stored as given and is not checked here; exists() asks the menu whether the item
	 * is there.
	 */
	StdWinMenuItem(StdWinMenu ownerMenu, String itemPath) {
		this.ownerMenu = ownerMenu;
		this.path = itemPath;
	}

	@Override
	public String getPath() throws GeneralLeanFtException {
		// The stored path, without asking the menu.
		return path;
	}

	@Override
	public boolean isChecked() throws GeneralLeanFtException {
		return ownerMenu.isItemChecked(path);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		return ownerMenu.isItemEnabled(path);
	}

	@Override
	public boolean exists() throws GeneralLeanFtException {
		return ownerMenu.isItemExists(path);
	}

	@Override
	public boolean hasSubMenu() throws GeneralLeanFtException {
		return ownerMenu.itemHasSubMenu(path);
	}

	@Override
	public int getIndex() throws GeneralLeanFtException {
		return ownerMenu.getItemIndex(path);
	}

	@Override
	public String getLabel() throws GeneralLeanFtException {
		return ownerMenu.getItemLabel(path);
	}

	@Override
	public int getSubMenuCount() throws GeneralLeanFtException {
		return ownerMenu.getItemSubMenuCount(path);
	}
}

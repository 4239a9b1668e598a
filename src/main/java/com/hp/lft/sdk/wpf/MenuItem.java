/*
 * Stands for one WPF menu item, as Menu.getItem returns it and Menu.select accepts it, with
 * queries for its path, label, state, position and submenu.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a WPF menu, known by its path.
 */
public interface MenuItem
{
	String getPath() throws GeneralLeanFtException;

	boolean isChecked() throws GeneralLeanFtException;

	boolean isEnabled() throws GeneralLeanFtException;

	boolean exists() throws GeneralLeanFtException;

	boolean hasSubMenu() throws GeneralLeanFtException;

	int getIndex() throws GeneralLeanFtException;

	String getLabel() throws GeneralLeanFtException;

	int getSubMenuCount() throws GeneralLeanFtException;
}

/*
 * Drives a SAP GUI tool bar: it presses buttons or their context buttons by id and chooses menu
 * items by path, by index or by id. buildMenuPath assembles a path from its parts.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI tool bar.
 */
@LeanFtType(TypeName="ToolBar")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface ToolBar extends Element {
	boolean isEnabled() throws GeneralLeanFtException;
	/**
	 * Its result is the path form that selectMenuItem(String) takes; the parts are typed as
	 * Object.
	 */
	String buildMenuPath(Object... menuPathParts) throws GeneralLeanFtException;

	void pressButton(String buttonId) throws GeneralLeanFtException;
	void pressContextButton(String buttonId) throws GeneralLeanFtException;
	void selectMenuItem(String path) throws GeneralLeanFtException;
	void selectMenuItem(int index) throws GeneralLeanFtException;
	void selectMenuItemById(String id) throws GeneralLeanFtException;
}

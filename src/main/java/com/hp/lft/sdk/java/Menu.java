/*
 * Models a Java menu as a tree of Menu objects: getSubMenus lists the children, getSubMenu and
 * selectSubMenu reach deeper levels by path, and MenuDescription is the default description.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A Java menu or menu item. Sub-menu paths separate the labels of each level with ";".
 */
@LeanFtType(TypeName = "Menu")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = MenuDescription.class)
public interface Menu extends UiObjectBase, TestObject
{
	String getText() throws GeneralLeanFtException;

	void select() throws GeneralLeanFtException;

	/**
	 * Returns a Menu, so lookups can be chained level by level.
	 */
	Menu getSubMenu(String subMenuPath) throws GeneralLeanFtException;

	void selectSubMenu(String subMenuPath) throws GeneralLeanFtException;

	java.util.List<Menu> getSubMenus() throws GeneralLeanFtException;
}

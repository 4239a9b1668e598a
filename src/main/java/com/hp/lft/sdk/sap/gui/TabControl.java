/*
 * Reads a SAP GUI tab strip's enabled flag, text, tooltip, tab names and selected tab. It switches
 * tabs by name or by index, or focuses the strip.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A SAP GUI tab strip.
 */
@LeanFtType(TypeName="TabControl")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface TabControl extends Element {
	boolean isEnabled() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;
	String getTooltip() throws GeneralLeanFtException;
	List<String> getTabs() throws GeneralLeanFtException;
	String getSelectedTab() throws GeneralLeanFtException;

	/**
	 * Pass a name as listed by getTabs; comparing getSelectedTab afterwards confirms the switch.
	 */
	void select(String tab) throws GeneralLeanFtException;
	void select(int tabIndex) throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
}

/*
 * Wraps a SAP GUI tab strip: Enabled, Text, Tooltip, SelectedItem and AllItems are read as
 * properties of the live control. Actions that change the control (select and setFocus) are
 * wrapped in an LftAction and passed, with their arguments, to
 * operationExecutionWrapper.executeWithEvents instead of calling executeMethod directly. getTabs
 * parses the semicolon-separated tab list the same way the status bar parses its items.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.TabControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapGuiTabControl extends SapGuiElement implements TabControl {

	static final String SapGuiTabControlTypeName = "SAPGuiTabStrip";
			
	SapGuiTabControl(Description identifier) throws GeneralLeanFtException {		
		super(SapGuiTabControlTypeName, identifier);		
	}
	
	@Override
	public boolean isEnabled() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Enabled", Boolean.class);
	}
	
	@Override
	public String getText() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Text", String.class);
	}
	
	@Override
	public String getTooltip() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Tooltip", String.class);
	}
	
	/**
	 * One trailing semicolon is removed before splitting, so "Tab1;Tab2;" yields ["Tab1", "Tab2"].
	 * An empty or all-blank AllItems gives an empty, unmodifiable list.
	 */
	@Override
	public List<String> getTabs() throws GeneralLeanFtException {		
		String itemString = getRealObjectProperty("AllItems", String.class);
		itemString = itemString.trim();
		if ((itemString.length() > 0) && (itemString.charAt(itemString.length() - 1) == ';'))
			itemString = itemString.substring(0, itemString.length() - 1);
		return Collections.unmodifiableList(
				itemString.length() > 0 ? 
				Arrays.asList(itemString.split(";"))
				: new ArrayList<String>(0));
	}
	
	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		return getRealObjectProperty("SelectedItem", String.class);
	}
	
	/**
	 * Selects a tab by its text. The anonymous action captures the final tab parameter, and the
	 * same value goes to the wrapper as the operation's argument.
	 */
	@Override
	public void select(final String tab) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", tab);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}
	
	/**
	 * Selects a tab by position: the index is sent as a "#"-prefixed string, so tabIndex 2 becomes
	 * "#2". The wrapper receives the plain int.
	 */
	@Override
	public void select(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", "#" + tabIndex);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}

	@Override
	public void setFocus() throws GeneralLeanFtException {
		LftAction action = new LftAction() {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetFocus");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}

/*
 * Controls a Windows tab control test object of type "WinTab" and acts as a Container of Tab
 * items, which it creates as StdWinTab objects. Every select overload sends the remote "Select"
 * method a tab key and a mouse button value, using the left button when none is given. The key is
 * an item's identifier, a name string or an index. Each call is wrapped in an LftAction and run
 * through operationExecutionWrapper. getTab and getSelectedTab build tab objects whose identifier
 * and text are both the tab's name. getTabText and isTabSelected then read item properties by that
 * identifier.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.Tab;
import com.hp.lft.sdk.stdwin.TabControl;

import java.util.List;

class StdWinTabControl extends StdWinUiObjectBaseWithLayoutInfo implements TabControl, Container<Tab> {

	static final String TabControlTypeName = "WinTab";
	
	StdWinTabControl(Description identifier) throws GeneralLeanFtException {
		super(TabControlTypeName, identifier);
	}

	@Override
	public Tab createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new StdWinTab(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Reports 0 as the lowest item index to the Container contract; the toolbar in this
		// package reports 1.
		return 0;
	}

	@Override
	public List<Tab> getTabs() throws GeneralLeanFtException {
		// Enumeration is delegated to ContainerHelper, which receives this control as the
		// Container.
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public Tab getSelectedTab() throws GeneralLeanFtException {
		// The "selection" property is read as a string, and the selected tab is rebuilt with that
		// text as both its identifier and its text representation.
		String selectedTabText = getRealObjectProperty("selection", String.class);
		return createItemFromIdentifier(selectedTabText, selectedTabText);
	}

	@Override
	public void select(final Tab tab, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Tab, MouseButton>(tab, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The Tab is cast to ContainerItem to get its identifier, so a Tab that does not
				// implement ContainerItem throws ClassCastException when the action runs.
				executeMethod("Select", ((ContainerItem)param1).getIdentifier(), 
										param2.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tab, button);		
	}

	@Override
	public void select(final String tab, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<String, MouseButton>(tab, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, param2.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tab, button);		
		
	}

	@Override
	public void select(final int tabIndex, final MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, MouseButton>(tabIndex, button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, param2.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex, button);		
		
	}

	@Override
	public void select(final Tab tab) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Tab>(tab){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same as the two-argument version, but the button value is fixed to
				// MouseButton.LEFT.
				executeMethod("Select", ((ContainerItem)param1).getIdentifier(), 
										MouseButton.LEFT.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);		
	}

	@Override
	public void select(final String tab) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(tab){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The name string is sent as the key without being resolved to an identifier
				// first.
				executeMethod("Select", param1, MouseButton.LEFT.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tab);		
	}

	@Override
	public void select(final int tabIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(tabIndex){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The index is passed as an Integer; whether the remote side reads it as a
				// position or a name is decided there.
				executeMethod("Select", param1, MouseButton.LEFT.getValue());
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);		
	}

	@Override
	public Tab getTab(String name) {
		// No remote call is made, so a name that matches no tab is not detected here.
		return createItemFromIdentifier(name, name);
	}

	String getTabText(Object identifier) throws GeneralLeanFtException {
		// The identifier is sent back exactly as stored in the tab, whether it is a name or any
		// other object.
		return executeMethod("GetItemProperty", String.class, identifier, "text");
	}

	boolean isTabSelected(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}
}

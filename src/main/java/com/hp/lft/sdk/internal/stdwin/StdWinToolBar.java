/*
 * Controls a Windows toolbar test object of type "WinToolbar" and acts as a Container of
 * ToolBarButton items, which it creates as StdWinToolBarButton objects. Buttons are enumerated
 * through ContainerHelper. The selected buttons are rebuilt from the native "selection" string.
 * getButton builds a button from its text alone, with no remote call. The package-private methods
 * take a button identifier and either press it, open its dropdown, or read one named item property
 * through the remote "GetItemProperty" method. Unlike the select methods of the tab control, these
 * calls go to executeMethod directly and are not wrapped in an LftAction.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.stdwin.ToolBar;
import com.hp.lft.sdk.stdwin.ToolBarButton;

import java.util.List;

class StdWinToolBar extends StdWinUiObjectBaseWithLayoutInfo implements ToolBar, Container<ToolBarButton> {
	
	static final String ToolBarTypeName = "WinToolbar";
	
	StdWinToolBar(Description identifier) throws GeneralLeanFtException {
		super(ToolBarTypeName, identifier);
	}

	@Override
	public ToolBarButton createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new StdWinToolBarButton(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Reports 1 as the lowest item index to the Container contract, where the tab control
		// reports 0.
		return 1;
	}

	@Override
	public List<ToolBarButton> getButtons() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this);
	}

	@Override
	public List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException {
		// The raw native selection text is handed unparsed to ContainerHelper, which turns it into
		// button items for this toolbar.
		String nativeString = getRealObjectProperty("selection", String.class);
		return ContainerHelper.nativeStringToItems(this, nativeString);
	}

	@Override
	public ToolBarButton getButton(String text) throws GeneralLeanFtException {
		// The text serves as both identifier and text representation; no check is made that such a
		// button exists.
		return createItemFromIdentifier(text, text);
	}

	void pressItem(Object identifier, MouseButton button) throws GeneralLeanFtException {
		// The mouse button's numeric value is sent with the identifier to the remote "Press"
		// method.
		executeMethod("Press", identifier, button.getValue());
	}

	boolean isItemChecked(Object identifier) throws GeneralLeanFtException {
		// Each query differs only in the property name sent and the type it is converted to; a
		// null result would throw when unboxed to boolean or int.
		return executeMethod("GetItemProperty", Boolean.class, identifier, "checked");
	}

	boolean hasItemEllipses(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "ellipses");
	}

	boolean isItemEnabled(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "enabled");
	}

	boolean isItemHighlighted(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "highlighted");
	}

	boolean isItemHot(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "hot");
	}

	boolean isItemIndeterminate(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "indeterminate");
	}

	int getItemIndex(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Integer.class, identifier, "index");	}

	String getItemName(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "name");
	}

	boolean isItemMarked(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "marked");
	}

	boolean isItemPressed(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "pressed");
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "selected");
	}

	boolean isItemWrap(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "wrap");
	}

	void showDropdown(Object identifier) throws GeneralLeanFtException {
		// Sends only the identifier, with no mouse button argument, unlike pressItem.
		executeMethod("ShowDropdown", identifier);
	}
}

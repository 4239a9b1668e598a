/*
 * Wraps a Java toolbar test object and creates JavaToolBarButton items that call back into it by
 * identifier. Buttons are listed through ContainerHelper, either from the native item count and
 * newline-separated content or from the native selection string. Per-button queries read named
 * item properties through GetItemProperty, and button actions send Press or ShowDropdown with the
 * button's identifier.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.java.ToolBar;
import com.hp.lft.sdk.java.ToolBarButton;

import java.util.List;

class JavaToolBar extends JavaUiObjectBase implements ToolBar, Container<ToolBarButton> {
	static final String JavaToolBarType = "JavaToolbar";

	JavaToolBar(Description description) throws GeneralLeanFtException {
		super(JavaToolBarType, description);
	}

	@Override
	public ToolBarButton createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new JavaToolBarButton(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// Native item indexes start at 1, and getItemIndex subtracts this value so that callers
		// see zero-based indexes.
		return 1;
	}

	@Override
	public List<ToolBarButton> getButtons() throws GeneralLeanFtException {
		int itemsCount = this.executeMethod("GetItemsCount", Integer.class).intValue();
		String allItemsString = this.executeMethod("GetContent", String.class);
		// Count and content come from two separate native calls; the content is split on newlines
		// and handed to ContainerHelper together with the count.
		return ContainerHelper.createItems(this, itemsCount, allItemsString.split("\n"));
	}

	@Override
	public List<ToolBarButton> getSelectedButtons() throws GeneralLeanFtException {
		String nativeString = this.executeMethod("GetSelection", String.class);

		return ContainerHelper.nativeStringToItems(this, nativeString);
	}

	void pressItem(Object identifier) throws GeneralLeanFtException {
		this.executeMethod("Press", identifier);
	}

	boolean isItemEnabled(Object identifier) throws GeneralLeanFtException {
		String numericString = this.executeMethod("GetItemProperty", String.class, identifier, "enabled");

		return numericStringToBoolean(numericString);
	}

	int getItemIndex(Object identifier) throws GeneralLeanFtException {
		// A native index of 3, for example, becomes 2. A non-numeric property value throws
		// NumberFormatException.
		return Integer.parseInt(this.executeMethod("GetItemProperty", String.class, identifier, "index")) - getMinimumItemIndex();
	}

	String getItemName(Object identifier) throws GeneralLeanFtException {
		return this.executeMethod("GetItemProperty", String.class, identifier, "name");
	}

	boolean isItemSelected(Object identifier) throws GeneralLeanFtException {
		String numericString = this.executeMethod("GetItemProperty", String.class, identifier, "selected");

		return numericStringToBoolean(numericString);
	}

	void showDropdown(Object identifier) throws GeneralLeanFtException {
		this.executeMethod("ShowDropdown", identifier);
	}
	
	@Override
	public ToolBarButton getButton(String buttonName) throws GeneralLeanFtException {
		// The name serves as both identifier and text representation, and no native call is made
		// while the button is created.
		return createItemFromIdentifier(buttonName, buttonName);		
	}
}

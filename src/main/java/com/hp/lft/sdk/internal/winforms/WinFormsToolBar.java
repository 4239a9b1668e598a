/*
 * Toolbar test object that is also the container for its items. getItems hands this object to
 * ContainerHelper.getAllItems, and getItem wraps a text in a WinFormsToolBarItem without any
 * engine call. The package-level methods take the identifier stored in an item and forward it as
 * the first argument of a native call, and the per-item getters send "GetItemProperty" with a
 * lower-case property name and unbox the reply.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.winforms.ToolBar;
import com.hp.lft.sdk.winforms.ToolBarItem;

import java.util.List;

/**
 * Toolbar test object of native type "SwfToolbar". Items are identified by text or by index; each
 * per-item query makes its own "GetItemProperty" call.
 */
class WinFormsToolBar extends WinFormsUiObjectBase implements ToolBar, Container<ToolBarItem> {

	static final String ToolBarTypeName = "SwfToolbar";

	WinFormsToolBar(Description identifier) throws GeneralLeanFtException {
		super(ToolBarTypeName, identifier);
	}

	@Override
	public ToolBarItem createItemFromIdentifier(Object identifier, String textRepresentation) {
		return new WinFormsToolBarItem(this, identifier, textRepresentation);
	}

	@Override
	public int getMinimumItemIndex() {
		// .NET numbers the first item 0.
		return 0;
	}

	@Override
	public List<ToolBarItem> getItems() throws GeneralLeanFtException {
		return ContainerHelper.getAllItems(this);
	}

	/**
	 * The text becomes both the identifier and the display text, and nothing here checks that an
	 * item with that text exists.
	 */
	@Override
	public ToolBarItem getItem(String text) throws GeneralLeanFtException {
		return createItemFromIdentifier(text, text);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		return executeMethod("GetErrorProviderText", String.class);
	}

	/**
	 * Sends the value of MouseButton.LEFT as the button argument of the native "Press" call,
	 * without operation events.
	 */
	void pressItem(Object identifier) throws GeneralLeanFtException {
		executeMethod("Press", identifier, MouseButton.LEFT.getValue());
	}

	/**
	 * Like the other boolean and int getters, this unboxes the reply on return, so a null from the
	 * native side would throw NullPointerException.
	 */
	boolean isItemHidden(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "hidden");
	}

	boolean isItemChecked(Object identifier) throws GeneralLeanFtException {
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
		return executeMethod("GetItemProperty", Integer.class, identifier, "index");
	}

	/**
	 * The only per-item getter here that returns a String, so it is the one that can pass a null
	 * reply through without failing.
	 */
	String getItemName(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", String.class, identifier, "name");
	}

	boolean isItemMarked(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "marked");
	}

	boolean isItemPressed(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "pressed");
	}

	boolean isItemWrap(Object identifier) throws GeneralLeanFtException {
		return executeMethod("GetItemProperty", Boolean.class, identifier, "wrap");
	}
}

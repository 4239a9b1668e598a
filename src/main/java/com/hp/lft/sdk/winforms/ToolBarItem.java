/*
 * Represents one item of a WinForms toolbar, as ToolBar returns it: a set of boolean state
 * queries, its index and name, and press as its action.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a WinForms toolbar.
 */
public interface ToolBarItem
{
	boolean isHidden() throws GeneralLeanFtException;

	boolean isChecked() throws GeneralLeanFtException;

	boolean hasEllipses() throws GeneralLeanFtException;

	boolean isEnabled() throws GeneralLeanFtException;

	boolean isHighlighted() throws GeneralLeanFtException;

	boolean isHot() throws GeneralLeanFtException;

	boolean isIndeterminate() throws GeneralLeanFtException;

	int getIndex() throws GeneralLeanFtException;

	boolean isMarked() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	boolean isPressed() throws GeneralLeanFtException;

	boolean isWrap() throws GeneralLeanFtException;

	/**
	 * The only action declared here; the item extends no other interface, so it has no click or
	 * drag-and-drop members.
	 */
	void press() throws GeneralLeanFtException;
}

/*
 * Reports one toolbar button's flags (checked, enabled, pressed, hot, wrap and others), its index
 * and name, and acts on it by pressing it with a chosen mouse button or by showing its drop-down.
 */
package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;

/**
 * A button of a standard Windows toolbar.
 */
public interface ToolBarButton
{
	boolean isChecked() throws GeneralLeanFtException;

	boolean hasEllipses() throws GeneralLeanFtException;

	boolean isEnabled() throws GeneralLeanFtException;

	boolean isHighlighted() throws GeneralLeanFtException;

	boolean isHot() throws GeneralLeanFtException;

	boolean isIndeterminate() throws GeneralLeanFtException;

	/**
	 * Counted from 1, as on ToolBar.
	 */
	int getIndex() throws GeneralLeanFtException;

	boolean isMarked() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	boolean isPressed() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	boolean isWrap() throws GeneralLeanFtException;

	void showDropdown() throws GeneralLeanFtException;

	void press(MouseButton button) throws GeneralLeanFtException;

	/**
	 * Presses with the left button.
	 */
	void press() throws GeneralLeanFtException;
}

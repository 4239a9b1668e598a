package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A WPF button seen as a toggle button, cycling through two or three states.
 */
public interface ToggleButton
{
	Button getButtonTestObject();

	CheckedState getState() throws GeneralLeanFtException;

	void set(CheckedState state) throws GeneralLeanFtException;

	boolean isChecked() throws GeneralLeanFtException;

	boolean isThreeState() throws GeneralLeanFtException;
}

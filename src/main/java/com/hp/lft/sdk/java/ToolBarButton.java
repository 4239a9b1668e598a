package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A button of a Java toolbar. The index counts from 0.
 */
public interface ToolBarButton
{
	boolean isEnabled() throws GeneralLeanFtException;

	int getIndex() throws GeneralLeanFtException;

	String getName() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;

	void showDropdown() throws GeneralLeanFtException;

	void press() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.stdwin;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A tab of a standard Windows tab control.
 */
public interface Tab
{
	String getText() throws GeneralLeanFtException;

	boolean isSelected() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a Java list.
 */
public interface ListItem
{
	String getText() throws GeneralLeanFtException;

	int getIndex() throws GeneralLeanFtException;
}

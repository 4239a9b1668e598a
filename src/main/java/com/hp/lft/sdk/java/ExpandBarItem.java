package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a Java expand bar.
 */
public interface ExpandBarItem
{
	void collapse() throws GeneralLeanFtException;

	void expand() throws GeneralLeanFtException;

	String getLabel() throws GeneralLeanFtException;
}

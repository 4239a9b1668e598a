package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a web list box.
 */
public interface ListItem {

	/** Gets the text of the item. */
	public String getText() throws GeneralLeanFtException;

	/** Gets the 0-based index of the item. */
	public int getIndex() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * An item of a SAP GUI combo box: its displayed text and its key.
 */
public interface ComboBoxItem {
	String getKey() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;
}

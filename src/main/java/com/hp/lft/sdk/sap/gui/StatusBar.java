/*
 * Reads what a SAP GUI status bar shows: its items, the message text, the message id, number and
 * kind, and whether the message appears as a popup. Nothing here changes the bar.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A SAP GUI status bar.
 */
@LeanFtType(TypeName="StatusBar")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface StatusBar extends Element {
	List<String> getItems() throws GeneralLeanFtException;
	boolean isMessageAsPopup() throws GeneralLeanFtException;
	String getMessageId() throws GeneralLeanFtException;
	String getMessageNumber() throws GeneralLeanFtException;
	/**
	 * The result is one of the five StatusBarMessageType constants.
	 */
	StatusBarMessageType getMessageType() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;
}

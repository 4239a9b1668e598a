/*
 * Wraps a SAP GUI status bar, reading each value as a property of the live control through the
 * inherited getRealObjectProperty. getItems is the only member that does more than read: it splits
 * the semicolon-separated AllItems string into a list, and getMessageType maps the raw type string
 * through StatusBarMessageTypeConvertor.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.sap.gui.StatusBar;
import com.hp.lft.sdk.sap.gui.StatusBarMessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapGuiStatusBar extends SapGuiElement implements StatusBar {
	
	static final String SapGuiStatusBarTypeName = "SAPGuiStatusBar";
	
	SapGuiStatusBar(Description identifier) throws GeneralLeanFtException {		
		super(SapGuiStatusBarTypeName, identifier);		
	}
	
	/**
	 * Trims the string, drops one trailing semicolon and splits on the rest, so " A;B; " becomes
	 * "A;B" and then ["A", "B"]. A blank string gives an empty list rather than a list holding one
	 * empty item. The result cannot be modified.
	 */
	@Override
	public List<String> getItems() throws GeneralLeanFtException {		
		String itemString = getRealObjectProperty("AllItems", String.class);
		itemString = itemString.trim();
		if ((itemString.length() > 0) && (itemString.charAt(itemString.length() - 1) == ';'))
			itemString = itemString.substring(0, itemString.length() - 1);
		return Collections.unmodifiableList(
			itemString.length() > 0 ? 
				Arrays.asList(itemString.split(";"))
				: new ArrayList<String>(0));
	}
	
	@Override
	public boolean isMessageAsPopup() throws GeneralLeanFtException
	{
		return getRealObjectProperty("MessageAsPopup", Boolean.class);
	}

	@Override
	public String getMessageId() throws GeneralLeanFtException
	{
		return getRealObjectProperty("MessageId", String.class);
	}
	
	@Override
	public String getMessageNumber() throws GeneralLeanFtException
	{
		return getRealObjectProperty("MessageNumber", String.class);		
	}
	
	@Override
	public StatusBarMessageType getMessageType() throws GeneralLeanFtException {		
		String typeString = getRealObjectProperty("MessageType", String.class);		
		return StatusBarMessageTypeConvertor.stringToMessageType(typeString);
	}
	
	@Override
	public String getText() throws GeneralLeanFtException
	{
		return getRealObjectProperty("Text", String.class);
	}
}

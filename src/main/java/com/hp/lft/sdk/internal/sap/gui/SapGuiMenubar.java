/*
 * Drives a SAP GUI menu bar. getItems splits the semicolon-separated AllItems property into a
 * read-only list. select sends a path string to the native Select method through the event
 * wrapper, and buildMenuPath builds such a path with the shared helper.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Menubar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A SAPGuiMenubar test object
 */
class SapGuiMenubar extends SapGuiElement implements Menubar {
	final static String SapGuiMenubarTypeName = "SAPGuiMenubar";
	
	SapGuiMenubar(Description identifier) throws GeneralLeanFtException {
		super(SapGuiMenubarTypeName, identifier);
	}

	@Override
	public List<String> getItems() throws GeneralLeanFtException
	{
		String itemString = getRealObjectProperty("AllItems", String.class);
			
		// Whitespace is removed first, so a trailing ';' followed by spaces is still detected
		// below.
		itemString = itemString.trim();
		
		// For example, " File;Edit; " trims to "File;Edit;" and then becomes "File;Edit", which
		// splits into [File, Edit].
		if(itemString.length()>0 && itemString.charAt(itemString.length()-1) == ';')
		{
			// remove last char ';'
			itemString = itemString.substring(0, itemString.length()-1);
		}
		
		// An empty string is special-cased because "".split(";") would return one empty element;
		// the result is an empty list instead.
		return Collections.unmodifiableList(itemString.length()>0 ? Arrays.asList(itemString.split(";")) : new ArrayList<String>(0));	
	}
	
	@Override
	public String buildMenuPath(Object... menuPathParts ) throws GeneralLeanFtException {
		return SapMenuHelper.buildMenuPath(menuPathParts);
	}

	@Override
	public void select(final String path) throws GeneralLeanFtException {
		
		LftAction action = new LftAction(){
			@Override
			public void invoke() throws GeneralLeanFtException{
				// The path is passed unchanged, so its format must be the one Select expects, such
				// as the output of buildMenuPath.
				executeMethod("Select",path);						
			}};
					
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

}

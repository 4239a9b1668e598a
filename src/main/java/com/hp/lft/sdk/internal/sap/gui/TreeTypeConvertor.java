/*
 * Converts between TreeType constants and the strings "Simple", "List" and "Column" in both
 * directions, so stringToTreeType reverses treeTypeToString.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.TreeType;

public class TreeTypeConvertor {
	/**
	 * This is the inverse of stringToTreeType. A null type throws NullPointerException from the
	 * enum switch.
	 */
	public static String treeTypeToString(TreeType type){
		String ret = null;
		
		switch(type){
		case SIMPLE:
			ret = "Simple";
			break;
		case LIST:
			ret = "List";
			break;
		case COLUMN:
			ret = "Column";
			break;
		}
		
		return ret;
	}
	
	public static TreeType stringToTreeType(String typeString){
		TreeType ret = null;
		
		if (StringUtils.isNullOrEmpty(typeString)){
			return null;
		}
		
		// Matching is exact and case-sensitive, so text such as "simple" or "Tree" leaves ret null
		// and returns null.
		switch(typeString){
		case "Simple":
			ret = TreeType.SIMPLE;
			break;
		case "List":
			ret = TreeType.LIST;
			break;
		case "Column":
			ret = TreeType.COLUMN;
			break;
		}
		
		return ret;
	}
}

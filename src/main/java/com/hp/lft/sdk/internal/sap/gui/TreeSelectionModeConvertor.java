/*
 * Maps each TreeSelectionMode constant to a fixed text name and back again. The two switches hold
 * the same four pairs and must be edited together so that a round trip returns the original value.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.TreeSelectionMode;

public class TreeSelectionModeConvertor {
	public static String selectionModeToString(TreeSelectionMode mode){
		String ret = null;
		
		// A null mode throws NullPointerException at this switch, and any constant not listed
		// leaves ret null.
		switch(mode){
		case TREE_SELECT_NODE_SINGLE:
			ret = "SingleNode";
			break;
		case TREE_SELECT_NODE_MULTIPLE:
			ret = "MultipleNodes";
			break;
		case TREE_SELECT_ITEM_SINGLE:
			ret = "SingleItem";
			break;
		case TREE_SELECT_ITEM_MULTIPLE:
			ret = "MultipleItems";
			break;
		}
		
		return ret;
	}
	
	public static TreeSelectionMode stringToSelectionMode(String modeString){
		TreeSelectionMode ret = null;
		
		// This early return is needed because switching on a null String throws
		// NullPointerException; text that matches no case falls through and yields null.
		if (StringUtils.isNullOrEmpty(modeString)){
			return null;
		}
		
		switch(modeString){
		case "SingleNode":
			ret = TreeSelectionMode.TREE_SELECT_NODE_SINGLE;
			break;
		case "MultipleNodes":
			ret = TreeSelectionMode.TREE_SELECT_NODE_MULTIPLE;
			break;
		case "SingleItem":
			ret = TreeSelectionMode.TREE_SELECT_ITEM_SINGLE;
			break;
		case "MultipleItems":
			ret = TreeSelectionMode.TREE_SELECT_ITEM_MULTIPLE;
			break;
		}
		
		return ret;
	}
}

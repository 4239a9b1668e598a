/*
 * Converts the native grid selection mode text into the public GridSelectionMode enum through one
 * static switch, with no state.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.GridSelectionMode;

class GridSelectionModeConvertor {
	/**
	 * Null, empty or unrecognised text gives null. Matching is exact and case-sensitive.
	 */
	static GridSelectionMode stringToGridSelectionMode(String modeString){
		// Starting at null lets text that matches no case fall through the switch and come back as
		// null.
		GridSelectionMode ret = null;
		
		// This check must come before the switch, because a switch on a null String throws
		// NullPointerException.
		if (StringUtils.isNullOrEmpty(modeString)){
			return null;
		}
		
		switch(modeString){
		case "RowsAndColumns":
			ret = GridSelectionMode.ROWS_AND_COLUMNS;
			break;
		case "ListBoxSingle":
			ret = GridSelectionMode.LIST_BOX_SINGLE;
			break;
		case "ListBoxMultiple":
			ret = GridSelectionMode.LIST_BOX_MULTIPLE;
			break;
		case "Free":
			ret = GridSelectionMode.FREE;
			break;
		}
		
		return ret;
	}
}

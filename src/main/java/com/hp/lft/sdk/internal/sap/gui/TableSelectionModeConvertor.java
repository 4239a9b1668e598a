/*
 * Converts the native table selection mode text into the public TableSelectionMode enum through
 * one static switch.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.TableSelectionMode;

class TableSelectionModeConvertor {
	/**
	 * Null, empty or unrecognised text gives null. Matching is exact and case-sensitive.
	 */
	static TableSelectionMode stringToSelectionMode(String modeString){
		// Text matching no case falls through the switch and leaves this null.
		TableSelectionMode ret = null;
		
		// A switch on a null String would throw NullPointerException, so null is returned here
		// first.
		if (StringUtils.isNullOrEmpty(modeString)){
			return null;
		}
		
		switch(modeString){
		case "None":
			ret = TableSelectionMode.NONE;
			break;
		case "Single":
			ret = TableSelectionMode.SINGLE;
			break;
		case "Multiple":
			ret = TableSelectionMode.MULTIPLE;
			break;
		}
		
		return ret;
	}
}

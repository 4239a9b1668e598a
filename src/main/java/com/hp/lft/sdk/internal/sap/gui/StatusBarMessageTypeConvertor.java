package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.sap.gui.StatusBarMessageType;

class StatusBarMessageTypeConvertor {
	/**
	 * Maps the one-letter message type (S, W, E, A, I). Null, empty (no message) or unrecognised
	 * text gives null.
	 */
	static StatusBarMessageType stringToMessageType(String typeString){
		StatusBarMessageType ret = null;
		
		if (StringUtils.isNullOrEmpty(typeString)){
			return null;
		}
		
		switch(typeString){
		case "S":
			ret = StatusBarMessageType.SUCCESS;
			break;
		case "W":
			ret = StatusBarMessageType.WARNING;
			break;
		case "E":
			ret = StatusBarMessageType.ERROR;
			break;
		case "A":
			ret = StatusBarMessageType.ABORT;
			break;
		case "I":
			ret = StatusBarMessageType.INFORMATION;
			break;
		}
		
		return ret;
	}
}

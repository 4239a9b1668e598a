/*
 * Turns the native date picker display mode text into the matching DatePickerDisplayMode constant.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.DatePickerDisplayMode;

class DisplayModeConvertor {
	/**
	 * Null or an unknown name gives null.
	 */
	static DatePickerDisplayMode StringToDisplayMode(String modeString){
		// This is a linear scan over every enum value. equals is called on each mode's string, so
		// a null argument simply fails every comparison.
		for (DatePickerDisplayMode mode : DatePickerDisplayMode.values()){
			if (mode.getDisplayModeString().equals(modeString)){
				return mode;
			}
		}
		return null;
	}
}

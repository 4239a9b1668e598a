package com.hp.lft.sdk.sap.ui5;

/**
 * What a date picker shows. Each constant carries the engine's name for it.
 */
public enum DatePickerDisplayMode {

	DAY ("Day"),
	MONTH ("Month"),
	YEAR ("Year");

	private String value;

	DatePickerDisplayMode(String value){
		this.value = value;
	}

	public String getDisplayModeString(){
		return this.value;
	}
}

package com.hp.lft.sdk.sap.ui5;

/**
 * What a date-time input holds. Each constant carries the engine's name for it.
 */
public enum DateType {

	DATE ("Date"),
	DATE_TIME ("DateTime"),
	TIME ("Time");

	private String value;

	DateType(String value){
		this.value = value;
	}

	public String getDateTypeString(){
		return this.value;
	}
}

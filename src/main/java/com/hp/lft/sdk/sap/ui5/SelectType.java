package com.hp.lft.sdk.sap.ui5;

/**
 * How items of a list box are selected. Each constant carries the engine's name for it.
 */
public enum SelectType {

	NONE ("None"),
	SINGLE ("SingleSelect"),
	MULTIPLE ("MultiSelect");

	private String value;

	SelectType(String value){
		this.value = value;
	}

	public String getSelectTypeString(){
		return this.value;
	}
}

package com.hp.lft.sdk.sap.ui5;

/**
 * The design of a row repeater. Each constant carries the engine's name for it.
 */
public enum RowRepeaterDesign {

	BARE_SHELL ("BareShell"),
	STANDARD ("Standard"),
	TRANSPARENT ("Transparent");

	private String value;

	RowRepeaterDesign(String value){
		this.value = value;
	}

	public String getRowRepeaterDesignString(){
		return this.value;
	}
}

package com.hp.lft.sdk.sap.ui5;

/**
 * The kind of control behind a SAPUI5 object: a desktop control or a mobile one. Each constant
 * carries the engine's name for it.
 */
public enum ControlType {

	DESKTOP ("Desktop"),
	MOBILE ("Mobile");

	private String value;

	ControlType(String value){
		this.value = value;
	}

	public String getControlTypeString(){
		return this.value;
	}
}

/*
 * Defines three toolbar designs, each mapped to a fixed string returned by getToolBarDesignString.
 */
package com.hp.lft.sdk.sap.ui5;

public enum ToolBarDesign {

	FLAT ("Flat"),
	STANDARD ("Standard"),
	TRANSPARENT ("Transparent");
	
	private String value;
	
	ToolBarDesign(String value){
		this.value = value;
	}
	
	public String getToolBarDesignString(){
		return this.value;
	}
}

/*
 * Maps a tool bar design string to its ToolBarDesign constant by a linear search over all values,
 * using exact, case-sensitive equals.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.ToolBarDesign;

class ToolBarDesignConvertor {
	/**
	 * Null or an unknown name gives null.
	 */
	static ToolBarDesign StringToToolBarDesign(String designString){
		for (ToolBarDesign design : ToolBarDesign.values()){
			if (design.getToolBarDesignString().equals(designString)){
				return design;
			}
		}
		return null;
	}
}

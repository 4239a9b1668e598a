/*
 * Converts between RowRepeaterDesign constants and their native strings, in both directions, using
 * each constant's own string.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.RowRepeaterDesign;

public class RowRepeaterDesignConvertor {
	/**
	 * The inverse of StringToRowRepeaterDesign.
	 */
	public static String RowRepeaterDesignToString(RowRepeaterDesign value){
		// Null maps to null in this direction too, so a round trip keeps null.
		return value != null ? value.getRowRepeaterDesignString() : null;
	}

	/**
	 * Null or an unknown name gives null.
	 */
	public static RowRepeaterDesign StringToRowRepeaterDesign(String value){
		// The first constant whose string equals the argument wins. A null argument matches none,
		// since equals is called on the constant's string.
		for (RowRepeaterDesign design : RowRepeaterDesign.values()){
			if (design.getRowRepeaterDesignString().equals(value)){
				return design;
			}
		}
		return null;
	}
}

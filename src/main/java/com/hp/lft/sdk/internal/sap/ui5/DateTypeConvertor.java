package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.DateType;

class DateTypeConvertor {
	/**
	 * Null or an unknown name gives null.
	 */
	static DateType StringToDateType(String typeString){
		for (DateType type : DateType.values()){
			if (type.getDateTypeString().equals(typeString)){
				return type;
			}
		}
		return null;
	}
}

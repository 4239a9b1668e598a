package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.sap.ui5.ControlType;

class ControlTypeConvertor {
	/**
	 * Turns the engine's sub type into a ControlType. Null (no sub type) or an unknown name gives
	 * null.
	 */
	static ControlType StringToControlType(String testObjectSubType){
		for (ControlType type : ControlType.values()){
			if (type.getControlTypeString().equals(testObjectSubType)){
				return type;
			}
		}
		return null;
	}
}

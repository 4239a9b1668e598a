package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.internal.EnumValueProviderHelper;

/**
 * Maps the numeric "value" string of a Java check box ("0", "1", "2") to its CheckedState.
 */
class JavaCheckedStateConverter
{
	static CheckedState numericStringToCheckedState(String numericString)
	{
		return EnumValueProviderHelper.getTypeFromInt(Integer.parseInt(numericString), CheckedState.class);
	}
}

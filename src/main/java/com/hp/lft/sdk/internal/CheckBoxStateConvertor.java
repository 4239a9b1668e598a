/*
 * Maps each CheckedState to its native text constant and back, using two static maps filled once
 * when the class loads.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.CheckedState;

import java.util.HashMap;
import java.util.Map;

public class CheckBoxStateConvertor {
    private static Map<CheckedState, String> checkedEnumToNativeConst = new HashMap<CheckedState, String>();
    private static Map<String, CheckedState> nativeConstToCheckedEnum = new HashMap<String, CheckedState>();

    static {
        checkedEnumToNativeConst.put(CheckedState.UNCHECKED, "OFF");
        checkedEnumToNativeConst.put(CheckedState.CHECKED, "ON");
        checkedEnumToNativeConst.put(CheckedState.INDETERMINATE, "DIMMED");

        // The reverse map is built from the forward one, so a new pair only needs adding above;
        // the native values must stay distinct.
        for (Map.Entry<CheckedState, String> entry : checkedEnumToNativeConst.entrySet()) {
            nativeConstToCheckedEnum.put(entry.getValue(), entry.getKey());
        }
    }

    public static String convertCheckedEnumToNativeConst(CheckedState state) {
        return checkedEnumToNativeConst.get(state);
    }

    /**
     * An unmapped or null argument returns null.
     */
    public static CheckedState convertNativeConstToCheckedEnum(String input) {
        return nativeConstToCheckedEnum.get(input);
    }

}

package com.hp.lft.sdk.internal;

/**
 * Finds enum constants by the value they provide.
 */
public class EnumValueProviderHelper {

    /**
     * Matches the constants by getValue(), not by ordinal. No match (or a null value) gives null.
     */
    public static <E extends Enum<E> & EnumValueProvider<Integer>> E getTypeFromInt(Integer value, Class<E> type) {
        for (E constant : type.getEnumConstants()) {
            if (constant.getValue() != null && constant.getValue().equals(value)) {
                return constant;
            }
        }
        return null;
    }
}

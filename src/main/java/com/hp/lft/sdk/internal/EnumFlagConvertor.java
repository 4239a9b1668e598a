package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.internal.stdwin.FlagsEnum;

import java.util.EnumSet;

/**
 * Decodes bit flags into enum sets.
 */
public class EnumFlagConvertor {

    /**
     * A constant is included when its flag is not 0 and all its bits are set in the value, so
     * constants with equal flags are all included.
     */
    public static <E extends Enum<E> & FlagsEnum<Long>> EnumSet<E> enumSetFromLong(long value, Class<E> type) {
        EnumSet<E> result = EnumSet.noneOf(type);
        for (E constant : type.getEnumConstants()) {
            long flag = constant.getValue();
            if (flag != 0 && (value & flag) == flag) {
                result.add(constant);
            }
        }
        return result;
    }
}

/*
 * Static array helpers that box an int array, retype an Object array into an array of a given
 * element class, and put one or two leading arguments in front of an argument array.
 */
package com.hp.lft.sdk.internal;

import java.lang.reflect.Array;

public class ArrayUtils {

    public static Integer[] toObject(int[] arr){
        Integer[] ret = new Integer[arr.length];
        int i = 0;
        for (int x : arr){
            ret[i++] = x;
        } return ret;
    }

    public static <T> T[] castAll(Class<T> elementType, Object[] inputArray){
        // A null input array gives an empty typed array instead of throwing; because
        // Array.newInstance builds an array of the real elementType, an element of another type
        // fails on store with ArrayStoreException.
        int length = inputArray != null ? inputArray.length : 0;
        T[] typedArray = (T[]) Array.newInstance(elementType, length);
        for(int i = 0 ; i < length ; i++) {
            typedArray[i] =  (T)inputArray[i];
        }
        return typedArray;
    }

    public static Object[] combineArgsArray(Object first, Object[] others){
        return combineArgsArrayHelper(others, first);
    }

    public static Object[] combineArgsArray(Object first, Object second, Object[] others){
        return combineArgsArrayHelper(others, first, second);
    }

    /**
     * Copies the leading values first, then others after them; a null others counts as length
     * zero, so combineArgsArray("a", new Object[]{1, 2}) gives {"a", 1, 2} and
     * combineArgsArray("a", null) gives {"a"}.
     */
    private static Object[] combineArgsArrayHelper(Object[] others, Object... leading){
        int leadingLen = leading != null ? leading.length : 0;
        int othersLen = others != null ? others.length : 0;
        Object[] combined = new Object[leadingLen + othersLen];

        for (int i = 0 ; i < leadingLen ; i++){
            combined[i] = leading[i];
        }

        for (int i = leadingLen ; i < leadingLen + othersLen ; i++){
            combined[i] = others[i - leadingLen];
        }

        return combined;
    }
}

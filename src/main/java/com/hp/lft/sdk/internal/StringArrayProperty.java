package com.hp.lft.sdk.internal;

import java.util.Arrays;

/**
 * Holds a string array and the separator used to join it in toString.
 */
public class StringArrayProperty implements ArrayProperty {
    protected String seperator;
    protected String[] innerArray = null;

    /**
     * Keeps the caller's array reference, so later changes to that array show here.
     */
    public StringArrayProperty(String[] arr, String seperator) {
        this.innerArray = arr;
        this.seperator = seperator;
    }

    /**
     * Copies the array but shares its strings. The source array must be non-null.
     */
    public StringArrayProperty(StringArrayProperty arrayPropertyToClone) {
        int length = arrayPropertyToClone.innerArray.length;
        this.innerArray = new String[length];
        System.arraycopy(arrayPropertyToClone.innerArray, 0, this.innerArray, 0, length);
        this.seperator = arrayPropertyToClone.seperator;
    }

    @Override
    public Object clone() {
        return new StringArrayProperty(this);
    }

    @Override
    public String toString() {
        // {"a","b"} with "," gives "a,b".
        return StringUtils.join(seperator, Arrays.asList(innerArray));
    }

    public String[] getInnerArray() {
        return this.innerArray;
    }

    public String getSeperator() {
        return this.seperator;
    }
}

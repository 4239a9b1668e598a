/*
 * Holds a string array with a separator and renders it as one joined string. Copies get their own
 * array.
 */
package com.hp.lft.sdk.internal;

import java.util.Arrays;

public class StringArrayProperty implements ArrayProperty {
    protected String separator;
    protected String[] innerArray = null;

    public StringArrayProperty(String[] arr, String separator) {
        this.innerArray = arr;
        this.separator = separator;
    }

    /**
     * The source array must be non-null, since its length is read first. The copy is a new array
     * holding the same string references, so later element writes to either array do not reach the
     * other.
     */
    public StringArrayProperty(StringArrayProperty arrayPropertyToClone) {
        int length = arrayPropertyToClone.innerArray.length;
        this.innerArray = new String[length];
        System.arraycopy(arrayPropertyToClone.innerArray, 0, this.innerArray, 0, length);
        this.separator = arrayPropertyToClone.separator;
    }

    @Override
    public Object clone() {
        return new StringArrayProperty(this);
    }

    @Override
    public String toString() {
        // For example, {"a","b","c"} with separator ";" gives "a;b;c", and an empty array gives an
        // empty string.
        return StringUtils.join(separator, Arrays.asList(innerArray));
    }

    /**
     * Returns the stored array itself, so element changes made by the caller show up in toString.
     */
    public String[] getInnerArray() {
        return this.innerArray;
    }

    public String getSeparator() {
        return this.separator;
    }
}

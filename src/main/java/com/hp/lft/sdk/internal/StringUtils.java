package com.hp.lft.sdk.internal;

import java.util.Collection;
import java.util.Iterator;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * Joins multiple string objects using a separator.
     *
     * @param <T>
     * @param separator The separator
     * @param args      The strings to join
     * @return The joined string
     */
    public static <T> String join(String separator, Collection<T> args) {
        // An empty collection gives ""; a single element is returned without any separator.
        if (args.size() == 0) {
            return "";
        }

        Iterator<T> iter = args.iterator();
        StringBuilder output = new StringBuilder();
        output.append(iter.next());
        while (iter.hasNext()) {
            // The separator goes before every element after the first, e.g. ", " with [1,2,3]
            // gives "1, 2, 3".
            output.append(separator + iter.next());
        }

        return output.toString();
    }

    /**
     * Checks if a string is null or empty.
     *
     * @param string The string to check
     * @return {@code true} if the string is null or empty, {@code false} otherwise.
     */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
    
    /**
     * Checks if a string is blank or not. 
     * A string is blank if it is null, empty or containing only whitespace characters.
     * @param str The string to check
     * @return {@code true} if the string complies to the conditions above, {@code false} otherwise.
     */
    public static boolean isBlank(String str) {
    	if (isNullOrEmpty(str)) {
    		return true;
    	}
    	
    	for (int i = 0; i < str.length(); i++) {
    		// Character.isWhitespace is false for the non-breaking space, so a string of those is
    		// not blank.
    		if (!Character.isWhitespace(str.charAt(i))) {
    			return false;
    		}
    	}
    	
    	return true;
    }

    /**
     * Converts an enum value whose name uses underscores between words to a camel case string,
     * each word starting with an upper case letter (e.g. SOME_VALUE becomes SomeValue).
     *
     * @param <E>       Type of the specified enum.
     * @param enumValue The enum value to convert.
     * @return The camel case string.
     */
    public static <E extends Enum<E>> String convertEnumValueToCamelCaseString(E enumValue) {
        // SOME_VALUE becomes "some_value", then "SomeValue". toString is used, so an enum
        // overriding it converts that text rather than name().
        String strValue = enumValue.toString().toLowerCase();
        String[] words = strValue.split("_");
        StringBuilder output = new StringBuilder(strValue.length());

        for (String word : words) {
            char[] chars = word.toCharArray();

            // Every word must be non-empty: a leading or doubled underscore yields an empty word,
            // and chars[0] then throws.
            chars[0] = Character.toUpperCase(chars[0]);
            output.append(new String(chars));
        }

        return output.toString();
    }
}

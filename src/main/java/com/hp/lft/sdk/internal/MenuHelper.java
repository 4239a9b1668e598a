/*
 * Builds a semicolon-delimited menu path from string parts and 1-based numeric item indexes.
 */
package com.hp.lft.sdk.internal;

public class MenuHelper {
	
	static final String MenuPathDelimiter = ";";
	static final String MenuPathNumericIndexFormat = "<Item %1$d>";
	
	/**
	 * Strings go in unchanged and positive Integers become "<Item n>": ("File", 2) gives
	 * "File;<Item 2>", and no parts give "". A null part, any other type, or an int below 1 throws
	 * IllegalArgumentException.
	 */
	public static String buildMenuPath(Object... menuPathParts)
	{
		String path = "";
		String menuPathStringPart = null;
		
		for(int i=0; i < menuPathParts.length; i++)
		{
			if (menuPathParts[i] instanceof String)
				menuPathStringPart = (String)menuPathParts[i];			
			else
			{
				if (!(menuPathParts[i] instanceof Integer))
					throw new IllegalArgumentException("Parameter type is not a string or an int");
				
				int intPathPart = (Integer)menuPathParts[i];
				if(intPathPart <= 0)
					throw new IllegalArgumentException("Illegal menu path int value (value must be > 0)");
				
				menuPathStringPart = String.format(MenuPathNumericIndexFormat, intPathPart);
			}
			
			path = concatWithDelimiter(path, menuPathStringPart, MenuPathDelimiter);
		}
		
		return path;
	}
	
	public static String concatWithDelimiter(String baseString, String toAppend, String delimiter)
	{
		// An empty base yields just toAppend, so the path never starts with a delimiter; an empty
		// first part is absorbed this way, e.g. ("", "A") gives "A".
		if (baseString.length() > 0)
			return baseString + delimiter + toAppend;
		else
			return toAppend;
	}
}

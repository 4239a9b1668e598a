/*
 * Builds a semicolon-separated menu path string from mixed text and numeric parts. buildMenuPath
 * converts each part to text and joins it to the path through concatWithDelimiter, which adds the
 * delimiter only once something is already there.
 */
package com.hp.lft.sdk.internal.sap.gui;

public class SapMenuHelper {
	
	static final String MenuPathNumericIndexFormat = "#%1$d";
	static final String MenuPathDelimiter = ";";
	
	public static String buildMenuPath(Object ... menuPathParts){
		String path = "";
		String menuPathStringPart = null;
		
		// Parts keep their order: ("File", 2, "Save") gives "File;#2;Save", and no parts at all
		// gives "".
		for (int i = 0; i < menuPathParts.length; i++){
			if (menuPathParts[i] instanceof String){
				menuPathStringPart = (String)menuPathParts[i];
			}
			else if (menuPathParts[i] instanceof Integer){
				int intPathPart = (int)menuPathParts[i];
				if (intPathPart > 0){
					menuPathStringPart = String.format(MenuPathNumericIndexFormat, intPathPart);
				}
				else{
					throw new IllegalArgumentException("Illegal menu path int value (value must be > 0)");
				}
			}
			else{
				throw new IllegalArgumentException("Parameter type is not a string or an int");
			}
			
			path = concatWithDelimiter(path, menuPathStringPart, MenuPathDelimiter);
		}
		
		return path;
	}
	
	public static String concatWithDelimiter(String baseString, String toAppend, String delimiter){
		String ret = toAppend;
		
		// An empty base means nothing has been added yet, so the result has no leading delimiter.
		if (baseString.length() > 0){
			ret = baseString + delimiter + toAppend;
		}
		
		return ret;
	}
}

package com.hp.lft.sdk.internal;

/**
 * Builds tree node paths the way MenuHelper builds menu paths.
 */
public class TreeHelper {

	static final String NodePathDelimiter = ";";

	/**
	 * Joins the parts with ";". Strings are used verbatim, and ints are 0-based indexes written as
	 * "#n", so ("Root", 2) gives "Root;#2". Null or other types throw IllegalArgumentException.
	 */
	public static String buildNodePath(Object... nodeValuesPath)
	{
		String path = "";
		for (Object part : nodeValuesPath)
		{
			String pathPart;
			if (part instanceof String)
				pathPart = (String) part;
			else if (part instanceof Integer)
				pathPart = "#" + part;
			else
				throw new IllegalArgumentException("Parameter type is not a string or an int");

			path = MenuHelper.concatWithDelimiter(path, pathPart, NodePathDelimiter);
		}
		return path;
	}
}

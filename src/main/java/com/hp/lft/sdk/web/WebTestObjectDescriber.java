package com.hp.lft.sdk.web;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * Describes web elements by an XPath or a CSS selector.
 */
public interface WebTestObjectDescriber {

	/**
	 * Describes a child web element by its XPath.
	 * @param type The type of the child.
	 * @param xpath The XPath of the child.
	 * @return The described child.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public <TChild extends WebElement> TChild describe(Class<TChild> type, XPathDescription xpath) throws GeneralLeanFtException;

	/**
	 * Describes a child web element by its CSS selector.
	 * @param type The type of the child.
	 * @param css The CSS selector of the child.
	 * @return The described child.
	 * @throws GeneralLeanFtException A general exception that may be thrown during runtime.
	 */
	public <TChild extends WebElement> TChild describe(Class<TChild> type, CSSDescription css) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.web;

/**
 * Identifies a web element by an XPath; it is sent to the runtime engine as its text.
 */
public class XPathDescription {
	private final String xpath;

	public XPathDescription(String xpath) {
		this.xpath = xpath;
	}

	/**
	 * The xpath itself.
	 */
	@Override
	public String toString() {
		return xpath;
	}
}

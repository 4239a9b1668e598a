package com.hp.lft.sdk.web;

/**
 * Identifies a web element by a CSS selector; it is sent to the runtime engine as its text.
 */
public class CSSDescription {
	private final String selector;

	public CSSDescription(String selector) {
		this.selector = selector;
	}

	/**
	 * The selector itself.
	 */
	@Override
	public String toString() {
		return selector;
	}
}

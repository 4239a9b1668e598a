package com.hp.lft.sdk.web;

/**
 * The browsers that can be launched.
 */
public enum BrowserType {
	INTERNET_EXPLORER("IE"),
	FIREFOX("Firefox"),
	CHROME("Chrome"),
	EDGE("Edge"),
	SAFARI("Safari");

	private final String browserTypeString;

	BrowserType(String browserTypeString) {
		this.browserTypeString = browserTypeString;
	}

	/**
	 * The name the runtime engine knows the browser by.
	 */
	public String getBrowserTypeString() {
		return browserTypeString;
	}
}

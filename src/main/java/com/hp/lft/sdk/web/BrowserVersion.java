package com.hp.lft.sdk.web;

/**
 * The type and version of a browser.
 */
public class BrowserVersion {
	private String type;
	private String version;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

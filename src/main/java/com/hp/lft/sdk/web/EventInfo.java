package com.hp.lft.sdk.web;

/**
 * An event to fire on a web element, for example "onchange".
 */
public class EventInfo {
	private final String type;

	public EventInfo(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}

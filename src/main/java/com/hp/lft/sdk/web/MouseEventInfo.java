package com.hp.lft.sdk.web;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.MouseButton;

/**
 * A mouse event to fire on a web element, for example "onmousedown", with where and which button.
 */
public class MouseEventInfo extends EventInfo {
	private final Location location;
	private final MouseButton button;

	public MouseEventInfo(String type, Location location, MouseButton button) {
		super(type);
		this.location = location;
		this.button = button;
	}

	public Location getLocation() {
		return location;
	}

	public MouseButton getButton() {
		return button;
	}
}

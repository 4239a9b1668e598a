package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * Where a swipe starts (by default the object's center), and whether it is performed as a touch
 * gesture on the screen rather than as an event on the object (by default not).
 */
public class SwipeArgs {

	private Location location = new Location(Position.CENTER);
	private boolean gesture;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public boolean getGesture() {
		return gesture;
	}

	public void setGesture(boolean gesture) {
		this.gesture = gesture;
	}
}

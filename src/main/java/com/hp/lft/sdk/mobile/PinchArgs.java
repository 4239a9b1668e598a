package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * How to pinch: the speed (null: the engine's default), the center of the pinch (by default the
 * object's center), and whether as a touch gesture on the screen (by default not).
 */
public class PinchArgs {

	private Double velocity;
	private Location location = new Location(Position.CENTER);
	private boolean gesture;

	public Double getVelocity() {
		return velocity;
	}

	public void setVelocity(Double velocity) {
		this.velocity = velocity;
	}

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

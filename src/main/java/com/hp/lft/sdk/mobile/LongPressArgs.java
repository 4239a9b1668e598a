package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * How to press long: where (by default the object's center), for how many seconds (null: the
 * engine's default), with how many fingers (by default one), and whether as a touch gesture on
 * the screen (by default not).
 */
public class LongPressArgs {

	private Location location = new Location(Position.CENTER);
	private Double duration;
	private int numberOfTouchPoints = 1;
	private boolean gesture;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public Double getDuration() {
		return duration;
	}

	public void setDuration(Double duration) {
		this.duration = duration;
	}

	public int getNumberOfTouchPoints() {
		return numberOfTouchPoints;
	}

	public void setNumberOfTouchPoints(int numberOfTouchPoints) {
		this.numberOfTouchPoints = numberOfTouchPoints;
	}

	public boolean getGesture() {
		return gesture;
	}

	public void setGesture(boolean gesture) {
		this.gesture = gesture;
	}
}

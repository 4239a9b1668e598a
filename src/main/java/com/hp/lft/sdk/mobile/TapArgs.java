package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.Position;

/**
 * How to tap: where (by default the object's center), how many taps with how many fingers (by
 * default one each), and whether as a touch gesture on the screen (by default not).
 */
public class TapArgs {

	private Location location = new Location(Position.CENTER);
	private int numberOfTaps = 1;
	private int numberOfTouchPoints = 1;
	private boolean gesture;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public int getNumberOfTaps() {
		return numberOfTaps;
	}

	public void setNumberOfTaps(int numberOfTaps) {
		this.numberOfTaps = numberOfTaps;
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

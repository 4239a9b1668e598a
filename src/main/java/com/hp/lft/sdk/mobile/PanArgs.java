package com.hp.lft.sdk.mobile;

/**
 * How to pan: the speed in pixels per second along the pan (null: the engine's default; it must be
 * above 0), and whether as a touch gesture on the screen (by default not).
 */
public class PanArgs {

	private Double velocity;
	private boolean gesture;

	public Double getVelocity() {
		return velocity;
	}

	public void setVelocity(Double velocity) {
		this.velocity = velocity;
	}

	public boolean getGesture() {
		return gesture;
	}

	public void setGesture(boolean gesture) {
		this.gesture = gesture;
	}
}

package com.hp.lft.sdk.mobile;

/**
 * How the device answers a simulated call or message: the seconds the application spends in the
 * background, and whether the event is responded to. By default 0 seconds, not responded to.
 */
public class EventResponseArgs {

	private int timeInBackground;
	private boolean respondToEvent;

	public EventResponseArgs() {
	}

	public EventResponseArgs(int timeInBackground, boolean respondToEvent) {
		this.timeInBackground = timeInBackground;
		this.respondToEvent = respondToEvent;
	}

	public int getTimeInBackground() {
		return timeInBackground;
	}

	public void setTimeInBackground(int timeInBackground) {
		this.timeInBackground = timeInBackground;
	}

	public boolean isRespondToEvent() {
		return respondToEvent;
	}

	public void setRespondToEvent(boolean respondToEvent) {
		this.respondToEvent = respondToEvent;
	}
}

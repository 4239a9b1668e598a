package com.hp.lft.sdk;

/**
 * Where to click and with which button; by default the left button at the object's center.
 */
public class ClickArgs {

    private MouseButton button;
    private Location location;

    public ClickArgs() {
        this(MouseButton.LEFT);
    }

    public ClickArgs(MouseButton button) {
        this(button, new Location(Position.CENTER));
    }

    public ClickArgs(MouseButton button, Location location) {
        this.button = button;
        this.location = location;
    }

    public MouseButton getButton() {
        return button;
    }

    public void setButton(MouseButton button) {
        this.button = button;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}

/*
 * Holds the settings for one drag and drop: the mouse button held and the points to drag from and
 * drop on, read and replaced through plain getters and setters.
 */
package com.hp.lft.sdk;

/**
 * How to drag and drop: the button held, and the points to drag from and drop on (null: the
 * runtime's default point).
 */
public class DragAndDropArgs {

    /**
     * Left unless changed; the no-argument constructor keeps this default and leaves both
     * locations null.
     */
    private MouseButton mouseButtonClicked = MouseButton.LEFT;
    private Location dragFromLocation;
    private Location dropOnLocation;

    public DragAndDropArgs() {
    }

    /**
     * Sets all three values exactly as given, so a null button here replaces the left-button
     * default.
     */
    public DragAndDropArgs(MouseButton mouseButtonClicked, Location dragFromLocation, Location dropOnLocation) {
        this.mouseButtonClicked = mouseButtonClicked;
        this.dragFromLocation = dragFromLocation;
        this.dropOnLocation = dropOnLocation;
    }

    public MouseButton getMouseButtonClicked() {
        return mouseButtonClicked;
    }

    public void setMouseButtonClicked(MouseButton mouseButtonClicked) {
        this.mouseButtonClicked = mouseButtonClicked;
    }

    public Location getDragFromLocation() {
        return dragFromLocation;
    }

    public void setDragFromLocation(Location dragFromLocation) {
        this.dragFromLocation = dragFromLocation;
    }

    public Location getDropOnLocation() {
        return dropOnLocation;
    }

    public void setDropOnLocation(Location dropOnLocation) {
        this.dropOnLocation = dropOnLocation;
    }
}

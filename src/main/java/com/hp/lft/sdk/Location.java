package com.hp.lft.sdk;

import java.awt.Point;

/**
 * A point in an object: an offset in pixels from one of the object's anchor positions.
 */
public class Location {

    private Position anchor;
    private Point offset;

    /**
     * The object's center.
     */
    public Location() {
        this(Position.CENTER);
    }

    public Location(Position anchor) {
        this(anchor, new Point(0, 0));
    }

    public Location(Position anchor, Point offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public Position getAnchor() {
        return anchor;
    }

    public void setAnchor(Position anchor) {
        this.anchor = anchor;
    }

    public Point getOffset() {
        return offset;
    }

    public void setOffset(Point offset) {
        this.offset = offset;
    }
}

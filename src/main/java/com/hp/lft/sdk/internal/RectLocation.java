package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Location;

/**
 * A location counted within the object's rectangle, sent as "LocationFromRect".
 */
public class RectLocation extends Location {

    public RectLocation(Location location) {
        super(location.getAnchor(), location.getOffset());
    }
}

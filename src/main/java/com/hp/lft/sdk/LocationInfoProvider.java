package com.hp.lft.sdk;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Reports where an object is and how large it is.
 */
public interface LocationInfoProvider {
    /**
     * The location relative to the object's parent window.
     */
    Point getLocation() throws GeneralLeanFtException;

    /**
     * The location on the screen.
     */
    Point getAbsoluteLocation() throws GeneralLeanFtException;

    Dimension getSize() throws GeneralLeanFtException;
}

/*
 * Declares the common queries and gestures of a mobile UI element. It exposes location and size as
 * AWT Point and Dimension, identifying strings such as accessibility, class and resource ids, and
 * clickable, enabled and focus flags. It also offers tap, long-press, swipe, pan and pinch, each
 * as a plain form plus an overload taking an args object. WebView extends it, and every method can
 * throw GeneralLeanFtException.
 */
package com.hp.lft.sdk.mobile;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.Location;

import java.awt.Dimension;
import java.awt.Point;

public interface UiObjectBase
{

	public abstract Point getLocation() throws GeneralLeanFtException;

	public abstract Dimension getSize() throws GeneralLeanFtException;

	public abstract String getAccessibilityId() throws GeneralLeanFtException;

	public abstract String getClassName() throws GeneralLeanFtException;

	public abstract String getContainer() throws GeneralLeanFtException;

	public abstract boolean isClickable() throws GeneralLeanFtException;

	public abstract boolean isEnabled() throws GeneralLeanFtException;

	public abstract boolean isFocused() throws GeneralLeanFtException;

	public abstract boolean isFocusable() throws GeneralLeanFtException;

	public abstract String getResourceId() throws GeneralLeanFtException;

	public abstract void tap() throws GeneralLeanFtException;

	public abstract void tap(TapArgs args) throws GeneralLeanFtException;

	public abstract void longPress() throws GeneralLeanFtException;

	public abstract void longPress(LongPressArgs args) throws GeneralLeanFtException;

	public abstract void swipe(SwipeDirection direction) throws GeneralLeanFtException;

	public abstract void swipe(SwipeDirection direction, SwipeArgs args) throws GeneralLeanFtException;

	/**
	 * The plain pan takes Location values while the args overload takes AWT Points, so switching
	 * forms means converting the coordinates.
	 */
	public abstract void pan(Location start, Location end) throws GeneralLeanFtException;

	public abstract void pan(Point start, Point end, PanArgs args) throws GeneralLeanFtException;

	public abstract void pinch(double scale) throws GeneralLeanFtException;

	public abstract void pinch(double scale, PinchArgs args) throws GeneralLeanFtException;
}

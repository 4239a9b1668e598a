/*
 * Models the WinForms form test object: boolean queries describe its frame and the kind of window
 * it is, getWindowState reports its state, and separate actions activate, close, maximize,
 * minimize, restore, move and resize it.
 */
package com.hp.lft.sdk.winforms;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A WinForms form.
 */
@LeanFtType(TypeName = "Window")
@Technology(TechnologyName = "WinForms")
public interface Window extends UiObjectBase, TestObject
{
	boolean isActive() throws GeneralLeanFtException;

	boolean hasBorder() throws GeneralLeanFtException;

	boolean hasCaption() throws GeneralLeanFtException;

	boolean hasSizebox() throws GeneralLeanFtException;

	boolean hasSystemMenu() throws GeneralLeanFtException;

	boolean isMdiChildWindow() throws GeneralLeanFtException;

	boolean isPopupWindow() throws GeneralLeanFtException;

	boolean isToolWindow() throws GeneralLeanFtException;

	boolean isMaximizable() throws GeneralLeanFtException;

	boolean isMinimizable() throws GeneralLeanFtException;

	WindowState getWindowState() throws GeneralLeanFtException;

	boolean isTopmost() throws GeneralLeanFtException;

	void activate() throws GeneralLeanFtException;

	void activate(MouseButton type) throws GeneralLeanFtException;

	void close() throws GeneralLeanFtException;

	void maximize() throws GeneralLeanFtException;

	void minimize() throws GeneralLeanFtException;

	/**
	 * Takes a java.awt.Point, while the overload below takes the same x and y as two ints.
	 */
	void move(Point newPosition) throws GeneralLeanFtException;

	void move(int x, int y) throws GeneralLeanFtException;

	/**
	 * Takes a java.awt.Dimension, while the overload below takes the width and height as two ints.
	 */
	void resize(Dimension newSize) throws GeneralLeanFtException;

	void resize(int width, int height) throws GeneralLeanFtException;

	void restore() throws GeneralLeanFtException;
}

/*
 * Declares the operations a test can run on a WPF window. It can read the window's state, modality
 * and parent text, activate it (optionally with a given mouse button), and close, maximize,
 * minimize or restore it. Moving and resizing each come in two forms, one taking an AWT Point or
 * Dimension and one taking separate ints.
 */
package com.hp.lft.sdk.wpf;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A WPF window.
 */
@LeanFtType(TypeName = "Window")
@Technology(TechnologyName = "WPF")
public interface Window extends UiObjectBase, TestObject
{
	WindowState getWindowState() throws GeneralLeanFtException;

	void activate() throws GeneralLeanFtException;

	void activate(MouseButton clickButton) throws GeneralLeanFtException;

	void close() throws GeneralLeanFtException;

	void maximize() throws GeneralLeanFtException;

	void minimize() throws GeneralLeanFtException;

	void restore() throws GeneralLeanFtException;

	/**
	 * The coordinates are truncated to whole pixels.
	 */
	void move(Point location) throws GeneralLeanFtException;

	void move(int x, int y) throws GeneralLeanFtException;

	void resize(Dimension newSize) throws GeneralLeanFtException;

	void resize(int newWidth, int newHeight) throws GeneralLeanFtException;

	boolean isModal() throws GeneralLeanFtException;

	String getParentText() throws GeneralLeanFtException;
}

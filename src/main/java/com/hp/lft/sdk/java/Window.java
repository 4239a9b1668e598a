/*
 * Controls a Java window or dialog: activating and closing it, changing its state, moving or
 * resizing it, and reading its title, state and capabilities; isMaximizable, isMinimizable and
 * isResizable report the capabilities that go with maximize, minimize and resize.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;
import java.awt.Point;

/**
 * A Java window or dialog.
 */
@LeanFtType(TypeName = "Window")
@Technology(TechnologyName = "Java")
@DefaultDescriptionClass(Type = UiObjectBaseDescription.class)
public interface Window extends UiObjectBase, TestObject
{
	void activate() throws GeneralLeanFtException;

	void close() throws GeneralLeanFtException;

	void maximize() throws GeneralLeanFtException;

	void minimize() throws GeneralLeanFtException;

	void restore() throws GeneralLeanFtException;

	/**
	 * Takes a java.awt.Point; move(int, int) takes the coordinates directly.
	 */
	void move(Point point) throws GeneralLeanFtException;

	void move(int x, int y) throws GeneralLeanFtException;

	/**
	 * Takes a java.awt.Dimension; resize(int, int) takes width and height directly.
	 */
	void resize(Dimension size) throws GeneralLeanFtException;

	void resize(int width, int height) throws GeneralLeanFtException;

	boolean isMaximizable() throws GeneralLeanFtException;

	boolean isMinimizable() throws GeneralLeanFtException;

	boolean isResizable() throws GeneralLeanFtException;

	boolean isJavaWindow() throws GeneralLeanFtException;

	/**
	 * Returns the shared WindowState type from com.hp.lft.sdk rather than a Java-specific enum.
	 */
	WindowState getWindowState() throws GeneralLeanFtException;

	String getTitle() throws GeneralLeanFtException;
}

/*
 * Reads a SAP GUI window's text, working-pane size and minimized state, plus the transaction,
 * program and screen number behind it. It also acts on the window: activating, closing, resizing,
 * maximizing, restoring, scrolling, choosing menu items by id and sending function keys.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.awt.Dimension;

/**
 * A SAP GUI window.
 */
@LeanFtType(TypeName="Window")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = WindowDescription.class)
public interface Window extends Element {
	String getText() throws GeneralLeanFtException;
	Dimension getWorkingPaneSize() throws GeneralLeanFtException;
	boolean isMinimized() throws GeneralLeanFtException;
	String getTransaction() throws GeneralLeanFtException;
	long getScreenNumber() throws GeneralLeanFtException;
	String getProgram() throws GeneralLeanFtException;

	/**
	 * toPos is the target scroll position along the given orientation.
	 */
	void scroll(ScrollOrientation orientation, int toPos) throws GeneralLeanFtException;
	void activate() throws GeneralLeanFtException;
	void close() throws GeneralLeanFtException;
	void maximize() throws GeneralLeanFtException;
	/**
	 * Two overloads name the wanted size: one takes a java.awt.Dimension, the other takes width
	 * and height separately.
	 */
	void resize(Dimension size) throws GeneralLeanFtException;
	void resize(int width, int height) throws GeneralLeanFtException;
	void restore() throws GeneralLeanFtException;
	void selectMenuItemById(String menuItemId) throws GeneralLeanFtException;
	void sendKey(SapFunctionKey key) throws GeneralLeanFtException;
}

/*
 * Declares the operations shared by Java test objects, combining the SDK click, double-click,
 * location and send-keys contracts. It adds click and double-click overloads taking a mouse button
 * or ClickArgs, enabled, focused and visible checks, event firing, and getters for text, colors,
 * names, label, tag and native class.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.ClickArgs;
import com.hp.lft.sdk.Clickable;
import com.hp.lft.sdk.DoubleClickable;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.SupportSendKeys;

import java.util.EnumSet;

/**
 * The base interface that all Java objects inherit from.
 */
public interface UiObjectBase extends Clickable, DoubleClickable, LocationInfoProvider, SupportSendKeys
{
	void click(MouseButton button) throws GeneralLeanFtException;

	void click(ClickArgs clickArgs) throws GeneralLeanFtException;

	void doubleClick(MouseButton button) throws GeneralLeanFtException;

	void doubleClick(ClickArgs clickArgs) throws GeneralLeanFtException;

	boolean isEnabled() throws GeneralLeanFtException;
	
	boolean isFocused() throws GeneralLeanFtException;
	
	boolean isVisible() throws GeneralLeanFtException;
	
	/**
	 * Takes an EventInfo, such as a JavaEventInfo carrying a class name, event id and optional
	 * arguments.
	 */
	void fireEvent(EventInfo eventInfo) throws GeneralLeanFtException;
	
	String getAttachedText() throws GeneralLeanFtException;
	
	String getBackgroundColor() throws GeneralLeanFtException;
	
	String getForegroundColor() throws GeneralLeanFtException;
	
	String getObjectName() throws GeneralLeanFtException;
	
	String getLabel() throws GeneralLeanFtException;
	
	String getTagName() throws GeneralLeanFtException;
	
	String getNativeClass() throws GeneralLeanFtException;

	/**
	 * Both sendKeys overloads from SupportSendKeys are declared again here on the Java base
	 * interface, unchanged in signature.
	 */
	@Override
	void sendKeys(String text, EnumSet<KeyModifier> modifiers) throws GeneralLeanFtException;

	@Override
	void sendKeys(String text) throws GeneralLeanFtException;
}

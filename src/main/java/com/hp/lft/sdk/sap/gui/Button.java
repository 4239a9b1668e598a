/*
 * Reads a SAP GUI push button's text, tooltip, enabled flag and container name, and drives it by
 * clicking or focusing it. Every member declares GeneralLeanFtException.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI push button.
 */
@LeanFtType(TypeName="Button")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Button extends Element {
	String getContainerName() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;
	String getTooltip() throws GeneralLeanFtException;
	boolean isEnabled() throws GeneralLeanFtException;

	void click() throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
}

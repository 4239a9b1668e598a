/*
 * Reads a SAP GUI label's text and display traits (highlight, icon, maximum length, numeric,
 * relative id), and can place the cursor in the label or focus it. No text setter is offered for a
 * label.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI label.
 */
@LeanFtType(TypeName="Label")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Label extends Element {
	String getText() throws GeneralLeanFtException;
	boolean isHighlighted() throws GeneralLeanFtException;
	String getIconName() throws GeneralLeanFtException;
	int getMaxLength() throws GeneralLeanFtException;
	boolean isNumerical() throws GeneralLeanFtException;
	String getRelativeId() throws GeneralLeanFtException;

	void setCursorPosition(int pos) throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
}

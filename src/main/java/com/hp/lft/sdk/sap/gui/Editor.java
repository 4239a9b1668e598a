/*
 * Reads and writes a SAP GUI multi-line text area: the whole text, a selection between two
 * positions, the cursor position, and one numbered unprotected section.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI multi-line text area.
 */
@LeanFtType(TypeName="Editor")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Editor extends Element {
	boolean isEnabled() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;

	void doubleClick() throws GeneralLeanFtException;
	void setText(String text) throws GeneralLeanFtException;
	/**
	 * startPos and endPos mark the two ends of the selection within the text.
	 */
	void select(int startPos, int endPos) throws GeneralLeanFtException;
	void setCursorPosition(int pos) throws GeneralLeanFtException;
	/**
	 * sectionNumber picks which unprotected part of the text receives the given text.
	 */
	void setUnprotectedTextPart(String text, int sectionNumber) throws GeneralLeanFtException;
}

/*
 * Reads a SAP GUI edit field's attached text, content and traits (maximum length, numeric,
 * required, highlighted, icon). It writes the field through setText, cursor position, focus or an
 * encrypted value, or opens its list of possible entries.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI edit field.
 */
@LeanFtType(TypeName="EditField")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface EditField extends Element {
	String getAttachedText() throws GeneralLeanFtException;
	boolean isEnabled() throws GeneralLeanFtException;
	boolean isHighlighted() throws GeneralLeanFtException;
	String getIconName() throws GeneralLeanFtException;
	int getMaxLength() throws GeneralLeanFtException;
	boolean isNumerical() throws GeneralLeanFtException;
	boolean isRequired() throws GeneralLeanFtException;
	String getText() throws GeneralLeanFtException;

	void openPossibleEntries() throws GeneralLeanFtException;
	void setText(String text) throws GeneralLeanFtException;
	void setCursorPosition(int pos) throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
	/**
	 * The parameter is the encrypted form of the value; plain text goes through setText instead.
	 */
	void setSecure(String encryptedText) throws GeneralLeanFtException;
}

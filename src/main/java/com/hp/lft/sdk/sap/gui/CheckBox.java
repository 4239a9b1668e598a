/*
 * Reads a SAP GUI check box's attached text, checked state and enabled flag, and changes the box
 * through set or focuses it.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * A SAP GUI check box.
 */
@LeanFtType(TypeName="CheckBox")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface CheckBox extends Element {
	String getAttachedText() throws GeneralLeanFtException;
	boolean isChecked() throws GeneralLeanFtException;
	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Takes the wanted state rather than toggling, so set(true) on a box that is already checked
	 * still asks for checked.
	 */
	void set(boolean selected) throws GeneralLeanFtException;
	void setFocus() throws GeneralLeanFtException;
}

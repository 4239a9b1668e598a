/*
 * Reads and writes the text of the SAP GUI OK code field through a getter and setter pair. No
 * other action on the field is offered.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

/**
 * The SAP GUI OK code (command) field.
 */
@LeanFtType(TypeName="OKCode")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface OKCode extends Element {
	String getValue() throws GeneralLeanFtException;

	void setValue(String value) throws GeneralLeanFtException;
}

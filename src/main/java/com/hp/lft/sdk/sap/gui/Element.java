/*
 * Base contract for SAP GUI test objects. The annotations bind it to the SAPGUI technology and to
 * ElementDescription as its default description, and it adds identity accessors on top of
 * TestObject and LocationInfoProvider.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.LocationInfoProvider;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

@LeanFtType(TypeName="Element")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Element extends TestObject, LocationInfoProvider {
	/**
	 * Returns the ComponentType constant rather than its raw integer code.
	 */
	ComponentType getType() throws GeneralLeanFtException;
	
	String getId() throws GeneralLeanFtException;
	String getName() throws GeneralLeanFtException;
}

/*
 * Lists a SAP GUI menu bar's items and selects an entry by path; buildMenuPath can assemble that
 * path from its parts.
 */
package com.hp.lft.sdk.sap.gui;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;

import java.util.List;

/**
 * A SAP GUI menu bar. Menu paths join their parts with ";" (see buildMenuPath).
 */
@LeanFtType(TypeName="Menubar")
@Technology(TechnologyName="SAPGUI")
@DefaultDescriptionClass(Type = ElementDescription.class)
public interface Menubar extends Element {
	List<String> getItems() throws GeneralLeanFtException;
	/**
	 * The parts are typed as Object, so callers may pass more than strings. The returned path is
	 * the form that select takes.
	 */
	String buildMenuPath(Object... menuPathParts) throws GeneralLeanFtException;

	void select(String path) throws GeneralLeanFtException;
}

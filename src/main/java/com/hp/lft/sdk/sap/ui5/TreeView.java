package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

import java.util.List;

/**
 * A SAPUI5 tree. Nodes are named by their paths.
 */
@LeanFtType(TypeName = "TreeView")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = TreeViewDescription.class)
public interface TreeView extends WebElement {

	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Gets the paths of the visible nodes.
	 * @return The node paths.
	 */
	List<String> getVisibleNodes() throws GeneralLeanFtException;

	String getSelectedNode() throws GeneralLeanFtException;

	void select(String path) throws GeneralLeanFtException;

	void activate(String path) throws GeneralLeanFtException;

	void expand(String path) throws GeneralLeanFtException;

	void collapse(String path) throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

/**
 * A SAPUI5 toolbar, whose items sit on its left, middle and right.
 */
@LeanFtType(TypeName = "ToolBar")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface ToolBar extends WebElement {

	boolean isStandalone() throws GeneralLeanFtException;

	ToolBarDesign getDesign() throws GeneralLeanFtException;

	int getLeftItemsCount() throws GeneralLeanFtException;

	int getMiddleItemsCount() throws GeneralLeanFtException;

	int getRightItemsCount() throws GeneralLeanFtException;

	/**
	 * Opens the list of the items that do not fit in the toolbar.
	 */
	void openOverflow() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

/**
 * A SAPUI5 facet filter: filter lists, each with items to filter by.
 */
@LeanFtType(TypeName = "FacetFilter")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface FacetFilter extends WebElement {

	/**
	 * Gets the operations of a desktop facet filter.
	 * @return The desktop behavior.
	 */
	DesktopFacetFilterBehavior getDesktop();
}

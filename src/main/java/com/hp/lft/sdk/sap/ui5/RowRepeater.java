package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;

/**
 * A SAPUI5 row repeater, which shows rows page by page with filters and sorters.
 */
@LeanFtType(TypeName = "RowRepeater")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = RowRepeaterDescription.class)
public interface RowRepeater extends WebElement {

	RowRepeaterDesign getDesign() throws GeneralLeanFtException;

	/**
	 * Gets whether the row repeater has more steps to show.
	 * @return true if there are more steps.
	 */
	boolean hasMoreSteps() throws GeneralLeanFtException;

	String[] getFilters() throws GeneralLeanFtException;

	String[] getSorters() throws GeneralLeanFtException;

	int getPagesCount() throws GeneralLeanFtException;
}

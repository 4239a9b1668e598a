package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.List;

/**
 * A SAPUI5 tab strip. Tabs are named by their titles or indexes.
 */
@LeanFtType(TypeName = "TabStrip")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface TabStrip extends WebElement {

	boolean isEnabled() throws GeneralLeanFtException;

	/**
	 * Gets the titles of the tabs.
	 * @return The tab titles.
	 */
	List<String> getTabs() throws GeneralLeanFtException;

	String getSelectedTab() throws GeneralLeanFtException;

	void select(String tab) throws GeneralLeanFtException;

	void select(int tabIndex) throws GeneralLeanFtException;

	void remove(String tab) throws GeneralLeanFtException;

	void remove(int tabIndex) throws GeneralLeanFtException;

	void deselect(String tab) throws GeneralLeanFtException;

	void deselect(int tabIndex) throws GeneralLeanFtException;
}

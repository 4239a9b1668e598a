package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.List;

/**
 * A SAPUI5 road map: numbered steps, each of which may have named sub-steps.
 */
@LeanFtType(TypeName = "RoadMap")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface RoadMap extends WebElement {

	/**
	 * Gets every step and sub-step, in order.
	 * @return The items.
	 */
	List<RoadMapItem> getItems() throws GeneralLeanFtException;

	/**
	 * Gets the steps.
	 * @return The steps.
	 */
	List<RoadMapItem> getSteps() throws GeneralLeanFtException;

	/**
	 * Gets the selected item.
	 * @return The selected item, or null when none is selected.
	 */
	RoadMapItem getSelectedItem() throws GeneralLeanFtException;

	/**
	 * Gets an item by its path.
	 * @param path The path of the item (for example "2;b").
	 * @return The item.
	 */
	RoadMapItem getItem(String path) throws GeneralLeanFtException;

	/**
	 * Scrolls to the next step.
	 */
	void next() throws GeneralLeanFtException;

	/**
	 * Scrolls to the previous step.
	 */
	void previous() throws GeneralLeanFtException;

	/**
	 * Selects an item.
	 * @param path The path of the item.
	 */
	void select(String path) throws GeneralLeanFtException;

	/**
	 * Selects an item.
	 * @param item The item.
	 */
	void select(RoadMapItem item) throws GeneralLeanFtException;
}

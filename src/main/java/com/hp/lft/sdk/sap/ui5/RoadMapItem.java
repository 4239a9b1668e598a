package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A step, or a sub-step, of a SAPUI5 road map. Its path is the step followed by the sub-step, with
 * ";" between them (for example "2;b").
 */
public interface RoadMapItem {

	/**
	 * Gets the item's path.
	 * @return The path.
	 */
	String getPath();

	/**
	 * Gets the item's text, the last part of its path.
	 * @return The text.
	 */
	String getText();

	/**
	 * Expands the item's sub-steps.
	 */
	void expand() throws GeneralLeanFtException;

	/**
	 * Collapses the item's sub-steps.
	 */
	void collapse() throws GeneralLeanFtException;
}

package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.Button;
import com.hp.lft.sdk.web.WebElementDescription;

/**
 * A SAPUI5 button that stays pressed or released.
 */
@LeanFtType(TypeName = "ToggleButton")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface ToggleButton extends Button {

	/**
	 * Gets whether the button is pressed.
	 * @return true if the button is pressed.
	 */
	boolean isChecked() throws GeneralLeanFtException;

	String getType() throws GeneralLeanFtException;

	/**
	 * Presses or releases the button.
	 * @param newCheckMode true to press it.
	 */
	void set(boolean newCheckMode) throws GeneralLeanFtException;
}

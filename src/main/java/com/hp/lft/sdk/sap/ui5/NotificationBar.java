package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.metadata.DefaultDescriptionClass;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.web.WebElement;
import com.hp.lft.sdk.web.WebElementDescription;

import java.util.List;

/**
 * A SAPUI5 notification bar, which holds notifiers.
 */
@LeanFtType(TypeName = "NotificationBar")
@Technology(TechnologyName = "SAPUI5")
@DefaultDescriptionClass(Type = WebElementDescription.class)
public interface NotificationBar extends WebElement {

	/**
	 * Gets the bar's notifiers.
	 * @return The notifiers.
	 */
	List<Notifier> getNotifiers() throws GeneralLeanFtException;
}

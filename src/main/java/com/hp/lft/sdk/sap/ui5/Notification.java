package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

/**
 * A message of a notifier in a SAPUI5 notification bar.
 */
public interface Notification {

	/**
	 * Selects the message.
	 */
	void select() throws GeneralLeanFtException;
}

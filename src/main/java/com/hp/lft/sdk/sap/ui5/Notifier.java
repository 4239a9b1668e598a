package com.hp.lft.sdk.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;

import java.util.List;

/**
 * A notifier of a SAPUI5 notification bar, which holds messages.
 */
public interface Notifier {

	/**
	 * Selects a message.
	 * @param notificationIndex The index of the message, counted from 1.
	 */
	void select(int notificationIndex) throws GeneralLeanFtException;

	/**
	 * Gets the notifier's messages.
	 * @return The messages.
	 */
	List<Notification> getMessages() throws GeneralLeanFtException;
}

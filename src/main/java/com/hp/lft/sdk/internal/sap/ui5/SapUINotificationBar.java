/*
 * Lists an SAP UI5 notification bar's notifiers and passes notification requests to native
 * methods, naming each notifier by its 1-based number. The notifier objects call back into the
 * package-private methods here, which raise no events of their own.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.NotificationBar;
import com.hp.lft.sdk.sap.ui5.Notifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for an SAP UI5 notification bar. Notifiers and their messages are both numbered from 1,
 * and the native calls name a notifier by that number.
 */
class SapUINotificationBar extends WebElementImpl implements NotificationBar {
	static final String SapUINotificationBarTypeName = "SAPUINotificationBar";

	SapUINotificationBar(Description description) throws GeneralLeanFtException {
		super(SapUINotificationBarTypeName, description);
	}

	@Override
	public List<Notifier> getNotifiers() throws GeneralLeanFtException {
		// The count is read once per call, so the list reflects the bar only at that moment.
		int count = getRealObjectProperty("notifiers count", Integer.class);
		List<Notifier> notifiers = new ArrayList<Notifier>(count);
		// Notifiers are numbered from 1: a count of 3 gives notifiers 1, 2 and 3, and a count of 0
		// gives an empty list.
		for (int i = 1; i <= count; i++) {
			notifiers.add(new SapUINotifier(this, i));
		}
		// Callers can't add or remove notifiers from the returned list.
		return Collections.unmodifiableList(notifiers);
	}

	void selectNotification(int notifierIndex, int notificationIndex) throws GeneralLeanFtException {
		// Both indexes are 1-based and are passed straight to the native method.
		executeMethod("SelectNotification", notifierIndex, notificationIndex);
	}

	int getNotificationCountByIndex(int notifierIndex) throws GeneralLeanFtException {
		// Asks the control how many messages the given notifier holds.
		return executeMethod("GetNotificationsCount", Integer.class, notifierIndex);
	}
}

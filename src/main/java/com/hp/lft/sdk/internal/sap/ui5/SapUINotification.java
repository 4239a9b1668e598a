package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ContainerItem;
import com.hp.lft.sdk.sap.ui5.Notification;

/**
 * Message at a 1-based index of its notifier. Every call is delegated to the notifier.
 */
class SapUINotification implements Notification, ContainerItem {

	private SapUINotifier owner;
	private int index;

	SapUINotification(SapUINotifier owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public Object getIdentifier() {
		return index;
	}

	/**
	 * A notification is known by its index only; it has no text here.
	 */
	@Override
	public String getTextRepresentation() {
		return null;
	}

	@Override
	public void select() throws GeneralLeanFtException {
		owner.select(index);
	}
}

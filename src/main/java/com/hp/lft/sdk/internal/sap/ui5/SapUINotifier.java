/*
 * Represents one notifier inside a SapUINotificationBar, identified by its index in that bar, and
 * exposes its notifications as a container. Selecting a notification is passed to the owning bar
 * together with this notifier's index, run inside the operation wrapper. Listing asks the owner
 * for this notifier's notification count and has ContainerHelper build the list through
 * createItemFromIdentifier.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.Container;
import com.hp.lft.sdk.internal.ContainerHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.Notification;
import com.hp.lft.sdk.sap.ui5.Notifier;

import java.util.List;

class SapUINotifier implements Notifier, Container<Notification>{

	SapUINotificationBar owner;
	int index;
	protected TestObjectOperationWrapper operationWrapper;
	
	SapUINotifier(SapUINotificationBar owner, int index) {
		this.owner = owner;
		this.index = index;
		// The wrapper is built with both this notifier and its owning bar.
		this.operationWrapper = new TestObjectOperationWrapper(this,owner);
	}

	@Override
	public void select(int notificationIndex) throws GeneralLeanFtException {		
		LftAction action = new ActionHelper1Param<Integer>(notificationIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// index is this notifier's position in the bar; param1 is the notification index
				// captured when the helper was built.
				owner.selectNotification(index, param1);				
			}
			
		};
		
		operationWrapper.executeWithEvents(action, null, null, notificationIndex);

	}

	@Override
	public List<Notification> getMessages() throws GeneralLeanFtException {
		int notificationsCount = owner.getNotificationCountByIndex(index);
		return ContainerHelper.<SapUINotification>createItems(this, notificationsCount, null);
	}

	@Override
	public Notification createItemFromIdentifier(Object identifier, String text) {			
		// The identifier must be an Integer, or the cast throws ClassCastException; the text
		// argument is ignored.
		return new SapUINotification(this, (Integer)identifier);
	}

	@Override
	public int getMinimumItemIndex() {
		return 1;
	}

}

package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.MobileListBehavior;

/**
 * Each operation is wrapped in an LftAction so operationWrapper runs it with events around it,
 * while the owner list box does the work. Indexes are sent as "#n".
 */
class SapUIMobileListBehavior implements MobileListBehavior {

	private SapUIListBox ownerList;
	protected TestObjectOperationWrapper operationWrapper;

	SapUIMobileListBehavior(SapUIListBox ownerList) {
		this.ownerList = ownerList;
		operationWrapper = new TestObjectOperationWrapper(this, ownerList);
	}

	@Override
	public void navigateToItem(String itemName) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(itemName) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerList.navigateToItem(param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, itemName);
	}

	@Override
	public void navigateToItem(int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerList.navigateToItem("#" + param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, itemIndex);
	}
}

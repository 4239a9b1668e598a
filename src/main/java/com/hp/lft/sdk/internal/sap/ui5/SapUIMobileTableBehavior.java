/*
 * Gives an SAP UI5 table its mobile navigation: each navigateToRow overload wraps one call to the
 * owner table in an LftAction, and operationWrapper runs it with events around it. The behavior
 * holds no state of its own beyond the owner and the wrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.sap.ui5.MobileTableBehavior;
import com.hp.lft.sdk.sap.ui5.TableRow;

/**
 * Each operation is wrapped in an LftAction so operationWrapper runs it with events around it,
 * while the owner table does the work.
 */
class SapUIMobileTableBehavior implements MobileTableBehavior {

	private SapUITable ownerTable;
	protected TestObjectOperationWrapper operationWrapper;

	SapUIMobileTableBehavior(SapUITable ownerTable){
		this.ownerTable = ownerTable;
		// The wrapper is tied to this behavior and its owner table, so the events raised for these
		// operations involve both.
		operationWrapper = new TestObjectOperationWrapper(this, this.ownerTable);
	}

	@Override
	public void navigateToRow(int rowNumber) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(rowNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The row number is passed on as given, with no base conversion here.
				ownerTable.navigateToRow(param1);
			}
		};

		// The row number is boxed and reported as the event argument.
		operationWrapper.executeWithEvents(action, null, null, rowNumber);
	}

	@Override
	public void navigateToRow(TableRow row) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<TableRow>(row){
			@Override
			public void invoke() throws GeneralLeanFtException {
				ownerTable.navigateToRow(param1);
			}
		};

		// The row object itself is the event argument, not its number.
		operationWrapper.executeWithEvents(action, null, null, row);
	}
}

package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.internal.TypeRegistryImpl;
import com.hp.lft.sdk.sap.ui5.TableCell;

/**
 * Cell handle made of a row and a 0-based column index. The native side numbers rows and cells from
 * 1, so the cell sends its row's number and its column index plus 1. Every read and action is
 * passed to the owner table.
 */
class SapUITableCell implements TableCell {

	private SapUITable owner;
	private int rowNumber;
	private int cellNumber;
	private TestObjectOperationWrapper operationWrapper;

	SapUITableCell(SapUITableRow row, int colIdx) {
		this.owner = row.getOwnerTable();
		this.rowNumber = row.getRowNumber();
		this.cellNumber = colIdx + 1;
		operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public String getValue() throws GeneralLeanFtException {
		return owner.getCellText(rowNumber, cellNumber);
	}

	@Override
	public void setValue(String value) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.setCellData(rowNumber, cellNumber, param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, value);
	}

	@Override
	public void selectItem(String itemText) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(itemText) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.selectItem(rowNumber, cellNumber, param1);
			}
		};
		operationWrapper.executeWithEvents(action, null, null, itemText);
	}

	@Override
	public <TChild extends TestObject> TChild getChild(Class<TChild> type, int index) throws GeneralLeanFtException {
		return type.cast(owner.findCellChildObject(rowNumber, cellNumber, nativeTypeOf(type), index));
	}

	@Override
	public int getChildrenCount(Class<? extends TestObject> type) throws GeneralLeanFtException {
		return owner.getNumberOfCellChildrenWithType(rowNumber, cellNumber, nativeTypeOf(type));
	}

	/**
	 * The native type of a test object interface, read from a throwaway instance as
	 * findChildren does.
	 */
	private static String nativeTypeOf(Class<? extends TestObject> type) throws GeneralLeanFtException {
		return TypeRegistryImpl.getNativeTypeOfTestObject(TestObjectFactoryManager.createTestObjectFor(type, null));
	}
}

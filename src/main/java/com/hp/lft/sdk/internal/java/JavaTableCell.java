/*
 * Represents one cell of a Java table by its row number and column identifier, and forwards every
 * read and action to the owning JavaTable. Reads of the value and column header call the table
 * directly. Each action (set value, click, double-click, drag and drop) is wrapped in an LftAction
 * whose invoke calls the matching table method. That action is then passed, with the method's
 * arguments, to a TestObjectOperationWrapper built over this cell and its table. The cell holds no
 * state beyond its position and that wrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectOperationWrapper;
import com.hp.lft.sdk.java.TableCell;
import com.hp.lft.sdk.java.TableKeyModifier;

class JavaTableCell implements TableCell {
	protected JavaTable owner;
	protected int rowIdentifier;
	/**
	 * Kept as Object and handed to the table unchanged; cells built by JavaTableRow pass the
	 * column index boxed as an Integer.
	 */
	protected Object columnIdentifier;
	/**
	 * Created once in the constructor and reused by every action method of the cell.
	 */
	private TestObjectOperationWrapper operationWrapper;

	private static final String NULL_TARGET_CELL_PASSED_ERROR = "null target cell is not supported";

	JavaTableCell(JavaTable owner, int rowIdentifier,
			Object columnIdentifier) {
		this.owner = owner;
		this.rowIdentifier = rowIdentifier;
		this.columnIdentifier = columnIdentifier;

		operationWrapper = new TestObjectOperationWrapper(this, owner);
	}

	@Override
	public Object getValue() throws GeneralLeanFtException {
		return this.owner.getCellValue(rowIdentifier, columnIdentifier);
	}

	@Override
	public void setValue(Object value) throws GeneralLeanFtException {
		// The value is stored as param1 of the helper and read back inside invoke, so the table
		// receives the same object that the wrapper is given as the action's argument.
		LftAction action = new ActionHelper1Param<Object>(value) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.setCellValue(rowIdentifier, columnIdentifier, param1);
			}
		};
		
		// The trailing arguments mirror the method's own parameters; every action in this class
		// passes the two nulls in the same way.
		operationWrapper.executeWithEvents(action, null, null, value);
	}
	
	@Override
	public String getColumnHeader() throws GeneralLeanFtException {
		return this.owner.getCellColumnHeader(this.columnIdentifier);
	}
	
	@Override
	public void click() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.clickCell(rowIdentifier, columnIdentifier);
			}
		};

		operationWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void click(MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.clickCell(rowIdentifier, columnIdentifier, param1);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, mouseButton);
	}

	@Override
	public void click(MouseButton mouseButton, TableKeyModifier keyModifiers) throws GeneralLeanFtException {
		// Mouse button and modifiers travel as param1 and param2 of a two-parameter helper, while
		// the drag overloads below capture their arguments as final variables instead.
		LftAction action = new ActionHelper2Params<MouseButton, TableKeyModifier>(mouseButton, keyModifiers) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.clickCell(rowIdentifier, columnIdentifier, param1, param2);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, mouseButton, keyModifiers);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.doubleClickCell(rowIdentifier, columnIdentifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null);
	}
	
	@Override
	public void doubleClick(MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(mouseButton) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.doubleClickCell(rowIdentifier, columnIdentifier, param1);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, mouseButton);
	}

	@Override
	public void doubleClick(MouseButton mouseButton, TableKeyModifier keyModifiers) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<MouseButton, TableKeyModifier>(mouseButton, keyModifiers) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				owner.doubleClickCell(rowIdentifier, columnIdentifier, param1, param2);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, mouseButton, keyModifiers);
	}
	
	@Override
	public void dragAndDropOn(final TableCell targetCell) throws GeneralLeanFtException {
		// The null check runs inside invoke, so it happens only when the wrapper runs the action,
		// after the wrapper has already been given targetCell as an argument.
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException { 
				verifyTargetCell(targetCell);
				// The target's row and column are read from the other cell's fields, so only a
				// JavaTableCell can be a target; any other TableCell implementation raises
				// ClassCastException here.
				JavaTableCell target = (JavaTableCell)targetCell;
				owner.dragAndDropOn(rowIdentifier, columnIdentifier, target.rowIdentifier, target.columnIdentifier);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, targetCell);
	}

	@Override
	public void dragAndDropOn(final TableCell targetCell, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException { 
				verifyTargetCell(targetCell);
				JavaTableCell target = (JavaTableCell)targetCell;
				owner.dragAndDropOn(rowIdentifier, columnIdentifier, target.rowIdentifier, target.columnIdentifier, mouseButton);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, targetCell, mouseButton);
	}
	
	@Override
	public void dragAndDropOn(final TableCell targetCell, final MouseButton mouseButton, final TableKeyModifier keyModifiers) throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException { 
				verifyTargetCell(targetCell);
				JavaTableCell target = (JavaTableCell)targetCell;
				owner.dragAndDropOn(rowIdentifier, columnIdentifier, target.rowIdentifier, target.columnIdentifier, mouseButton, keyModifiers);
			}
		};
		
		operationWrapper.executeWithEvents(action, null, null, targetCell, mouseButton, keyModifiers);
	}
	
	/**
	 * Rejects a null target with IllegalArgumentException before the cast, so a null cell fails
	 * with the message above rather than a NullPointerException on target.rowIdentifier.
	 */
	private void verifyTargetCell(TableCell targetCell) {
		if (targetCell == null) {
			throw new IllegalArgumentException(NULL_TARGET_CELL_PASSED_ERROR);
		}
	}
}

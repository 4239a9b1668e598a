/*
 * Drives a WinForms scroll bar by reading properties of the underlying object and running its
 * named methods, through the base class's getRealObjectProperty and executeMethod. Each movement
 * (set position, next or previous line, next or previous page) wraps one executeMethod call in an
 * LftAction. That action runs through operationExecutionWrapper together with the caller's
 * arguments. The no-argument forms send a fixed count of 1. The counted forms check that the count
 * is at least 1 inside the action itself.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.ScrollBar;

class WinFormsScrollBar
	extends WinFormsUiObjectBase 
	implements ScrollBar {

	/**
	 * Type name handed to the base constructor for every instance.
	 */
	static final String ScrollBarTypeName = "SwfScrollBar";
	
	WinFormsScrollBar(Description identifier) throws GeneralLeanFtException {
		super(ScrollBarTypeName, identifier);
	}

	@Override
	public int getPosition() throws GeneralLeanFtException {
		// The position is the underlying object's Value property.
		return getRealObjectProperty("Value", Integer.class);
	}

	@Override
	public void setPosition(int position) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(position) {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
				// Position goes to the object's Set method unchecked; no range test is made here.
				executeMethod("Set", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, position);	}
	
	@Override
	public void nextLine(int numberOfLines) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(numberOfLines) {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
		    	// The check runs inside invoke, so it happens only when the wrapper runs the
		    	// action; a count of 0 or below throws the unchecked IllegalArgumentException with
		    	// a message ending in "Illegal value (< 1)".
		    	if(param1 < 1){
		    		String errorMessage = "Illegal value (< 1)";
				    throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
		    	}
				executeMethod("NextLine", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, numberOfLines);
	}

	@Override
	public void nextLine() throws GeneralLeanFtException {
		// Same as nextLine(1) except that no argument reaches the wrapper and no range check is
		// needed, since the count is fixed.
		LftAction operation =  new ActionHelper() {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
				executeMethod("NextLine", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null);
	}

	@Override
	public void nextPage(int numberOfPages) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(numberOfPages) {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
		    	// Same rule as nextLine: 0 pages throws, while 2 pages sends NextPage with 2.
		    	if(param1 < 1){
		    		String errorMessage = "Illegal value (< 1)";
				    throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
		    	}
				executeMethod("NextPage", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, numberOfPages);
	}

	@Override
	public void nextPage() throws GeneralLeanFtException {
		LftAction operation =  new ActionHelper() {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
				executeMethod("NextPage", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null);
	}

	@Override
	public void previousLine(int numberOfLines) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(numberOfLines) {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
		    	// Backward moves use the method names PrevLine and PrevPage, with the same lower
		    	// bound of 1.
		    	if(param1 < 1){
		    		String errorMessage = "Illegal value (< 1)";
				    throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
		    	}
				executeMethod("PrevLine", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, numberOfLines);	
		}

	@Override
	public void previousLine() throws GeneralLeanFtException {
		LftAction operation =  new ActionHelper() {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
				executeMethod("PrevLine", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null);
	}

	@Override
	public void previousPage(int numberOfPages) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(numberOfPages) {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
		    	if(param1 < 1){
		    		String errorMessage = "Illegal value (< 1)";
				    throw new IllegalArgumentException("Specified argument was out of the range of valid values." + errorMessage);
		    	}
				executeMethod("PrevPage", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, numberOfPages);
	}

	@Override
	public void previousPage() throws GeneralLeanFtException {
		LftAction operation =  new ActionHelper() {
			@Override
			public void invoke()
					throws GeneralLeanFtException {
				executeMethod("PrevPage", 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null);
	}
	
	/**
	 * Error text comes from calling GetErrorProviderText on the object, not from a property read.
	 */
	@Override
	public String getErrorText() throws GeneralLeanFtException {
		return executeMethod("GetErrorProviderText", String.class);
	}

}

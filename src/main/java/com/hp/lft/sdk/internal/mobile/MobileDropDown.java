package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ArrayUtils;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.mobile.DropDown;

class MobileDropDown extends MobileUiObjectBase implements DropDown
{
	static final String MobileDropDownType = "MobileDropDown";
	
	MobileDropDown(Description description) throws GeneralLeanFtException 
	{
		super(MobileDropDownType, description);
	}

	/* select method : */
	@Override
	public void select(int... itemIndices) throws GeneralLeanFtException
	{
		// Boxed to Integer[] so the generic helper can hold the values and so the wrapper gets one
		// argument per index.
		Integer [] itemIndicesIntegerArray = ArrayUtils.toObject(itemIndices);
		
		// Each array position is a wheel index, so select(3, 0) picks item 3 in wheel 0 and item 0
		// in wheel 1. An empty array selects nothing. Each selectInWheel runs its own
		// executeWithEvents inside this one.
		LftAction actionHelperObj =  new ActionHelper1Param<Integer[]>(itemIndicesIntegerArray ) {
			@Override
			public void invoke() throws GeneralLeanFtException {

				// go over each drop down in the list and select the item on that wheel index
				for(int wheelObjectIndex = 0; wheelObjectIndex < param1.length; wheelObjectIndex++)
				{
					// pass the current wheel object index to the select method on the selected specific wheel object
					// passing the index of the requested index to select
					selectInWheel(wheelObjectIndex, param1[wheelObjectIndex]);
				}
			}
		};
		
		// The cast makes the array the varargs array itself, so each index becomes a separate
		// event argument.
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, (Object[])itemIndicesIntegerArray);

	}

	/* select method : */
	@Override
	public void select(String... items) throws GeneralLeanFtException
	{
		// Items are matched by text, one per wheel in order, as in the index overload.
		LftAction actionHelperObj =  new ActionHelper1Param<String[]>(items) {
			@Override
			public void invoke() throws GeneralLeanFtException {

				// go over each drop down in the list and select the item on that wheel index
				for(int wheelIndex = 0; wheelIndex < param1.length; wheelIndex++)
				{
					// pass the current wheel object index to the select method on the selected specific wheel object
					// passing the item to select
					selectInWheel(wheelIndex, param1[wheelIndex]);
				}
			}
		};
		
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, (Object[])items);

	}

	
	@Override
	public void selectInWheel(final int wheelIndex, final int itemIndex) throws GeneralLeanFtException
	{
		LftAction actionHelperObj =  new ActionHelper2Params<Integer, Integer>(wheelIndex, itemIndex) {
			@Override
			public void invoke() throws GeneralLeanFtException {

				// Wheel index first, then item index; both are zero-based positions as sent by
				// select.
				executeMethod("Select", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, wheelIndex, itemIndex);
		
	}

	@Override
	public void selectInWheel(final  int wheelIndex, final String item) throws GeneralLeanFtException
	{
		LftAction actionHelperObj =  new ActionHelper2Params<Integer, String>(wheelIndex, item) {
			@Override
			public void invoke() throws GeneralLeanFtException {

				executeMethod("Select", param1, param2);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(actionHelperObj, null, null, wheelIndex, item);

	}
}

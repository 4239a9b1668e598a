/*
 * Wraps a web radio button group so tests can read which option is checked and pick one. Reads go
 * through getRealObjectProperty or getRealObjectProperties on the live group. Selection runs
 * inside operationExecutionWrapper.executeWithEvents and calls the native "Select" method with
 * either the item text or "#" plus the index.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.web.RadioGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WebRadioGroup extends WebElementImpl implements RadioGroup {
	
	static final String WebRadioGroupType = "WebRadioGroup";

	WebRadioGroup(Description description) throws GeneralLeanFtException {
		super(WebRadioGroupType, description);
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#isEnabled()
	 */
	public boolean isEnabled() throws GeneralLeanFtException
	{
		int disabled = getRealObjectProperty("disabled", Integer.class);
		return disabled == 0;
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getType()
	 */
	public String getType() throws GeneralLeanFtException
	{
		return getRealObjectProperty("type", String.class);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getSelectedItem()
	 */
	public String getSelectedItem() throws GeneralLeanFtException
	{
		Object[] propsArray = getRealObjectProperties("checked", "value");
		// A checked value of 0 means no button in the group is selected.
		int isChecked = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
		
		// With nothing checked, null is returned in place of the value.
		return  isChecked == 0 ? null : propsArray[1].toString();
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getSelectedIndex()
	 */
	public int getSelectedIndex() throws GeneralLeanFtException
	{
		Object[] propsArray = getRealObjectProperties("checked", "selected item index");
		int isChecked = TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]);
		
		// The native index counts from 1 and is shifted to 0-based, so native 3 returns 2; with
		// nothing checked the result is -1.
		return	isChecked == 0 ?
				-1 :
				TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]).intValue() - 1;
	}
	
	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#hasSelectedItem()
	 */
	public boolean hasSelectedItem() throws GeneralLeanFtException {
		int nativeCheckedValue = getRealObjectProperty("checked", Integer.class);
		
		return nativeCheckedValue != 0;
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#select(java.lang.String)
	 */
	public void select(String item) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(item) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1);
			}
		};
		
		operationExecutionWrapper.executeWithEvents(action, null, null, item);
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#select(int)
	 */
	public void select(int itemIndex) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Integer>(itemIndex) {
			public void invoke() throws GeneralLeanFtException {
				// The check runs inside invoke, so the exception comes from within
				// executeWithEvents; only negative values are rejected, and 0 passes.
				if (param1.intValue() < 0) {
					throw new IndexOutOfBoundsException("itemIndex must be positive");
				}

				// The index is sent as "#" plus the number, for example 1 becomes "#1", so that
				// "Select" treats it as an index and not as item text.
				executeMethod("Select", "#" + param1);
			}
		};

		operationExecutionWrapper.executeWithEvents(action, null, null, Integer.valueOf(itemIndex));
	}

	/* (non-Javadoc)
	 * @see com.hp.lft.sdk.web.RadioGroup#getItems()
	 */
	public List<String> getItems() throws GeneralLeanFtException {
	    String allItemsString = getRealObjectProperty("all items", String.class);

	    // The ';'-separated list is split and wrapped read-only, so callers cannot change it; an
	    // empty property string gives a list holding one empty string.
	    return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
	}

}

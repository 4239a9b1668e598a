/*
 * Reads and selects the tabs of a WinForms tab control through properties of the underlying object
 * and its Select method. The tab list comes from the "all items" property and the current tab from
 * "selection". The four select overloads differ only in naming the tab by text or by index, and in
 * taking a mouse button or defaulting to MouseButton.LEFT. Each one wraps a single Select call in
 * an LftAction and runs it through operationExecutionWrapper with the caller's arguments.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.winforms.TabControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WinFormsTabControl
	extends WinFormsUiObjectBase
	implements TabControl {

    /**
     * Type name handed to the base constructor for every instance.
     */
    static final String TabControlTypeName = "SwfTab";

    WinFormsTabControl(Description identifier) throws GeneralLeanFtException {
        super(TabControlTypeName, identifier);
    }

	@Override
	public List<String> getTabs() throws GeneralLeanFtException {
		String allItemsString = getRealObjectProperty("all items", String.class);
		// Parsed like a newline-separated list: null or empty gives an empty read-only list,
		// otherwise there is one entry per line.
		if(StringUtils.isNullOrEmpty(allItemsString))
			return Collections.unmodifiableList(new ArrayList<String>());
		return Collections.unmodifiableList(Arrays.asList(allItemsString.split("\n")));
	}

	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		return getRealObjectProperty("selection", String.class);
	}

	@Override
	public void select(String tab, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper2Params<String, MouseButton>(tab, mouseButton) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button comes from the captured mouseButton parameter rather than param2, and
				// getValue is called only inside invoke, so a null button throws
				// NullPointerException when the wrapper runs the action.
				executeMethod("Select", param1, mouseButton.getValue()); // Executes "Select" on the AO
				
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, tab, mouseButton);
	}

	@Override
	public void select(String tab) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<String>(tab) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Same Select call with the left button's value; only the tab text is passed to
				// the wrapper.
				executeMethod("Select", param1, MouseButton.LEFT.getValue()); // Executes "Select" on the AO
				
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, tab);
	}

	@Override
	public void select(int index, final MouseButton mouseButton) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper2Params<Integer, MouseButton>(index, mouseButton) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Select receives the index here where the string overloads pass the tab text;
				// both go through the same method name.
				executeMethod("Select", param1, mouseButton.getValue()); // Executes "Select" on the AO
				
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, index, mouseButton);
	}

	@Override
	public void select(int index) throws GeneralLeanFtException {
		LftAction operation = new ActionHelper1Param<Integer>(index) {
			
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Select", param1, MouseButton.LEFT.getValue()); // Executes "Select" on the AO
				
			}
		};
		operationExecutionWrapper.executeWithEvents(operation, null, null, index);
	}

	@Override
	public String getErrorText() throws GeneralLeanFtException {
		// Obtained by calling GetErrorProviderText rather than reading a property.
		return executeMethod("GetErrorProviderText", String.class);
	}

	@Override
	public String getAttachedText() throws GeneralLeanFtException {
		return getRealObjectProperty("attached text", String.class);
	}

}

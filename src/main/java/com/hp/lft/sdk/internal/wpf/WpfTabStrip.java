/*
 * Wraps a WPF tab strip test object. Tab names and the current selection are read as real-object
 * properties, while selection by index or by name is packaged as an action and run, with its
 * argument, through the inherited operation wrapper.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.wpf.TabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class WpfTabStrip extends WpfUiObjectBase implements TabStrip {

    static final String TabStripTypeName = "WpfTabStrip";

    WpfTabStrip(Description identifier) throws GeneralLeanFtException {
        super(TabStripTypeName, identifier);
    }

    @Override
    public List<String> getTabs() throws GeneralLeanFtException {
    	// Tabs arrive as one newline-separated string. Null or empty yields an empty unmodifiable
    	// list; otherwise "A\nB\n" splits to [A, B], because String.split drops trailing empty
    	// strings.
    	String allItemsString = getRealObjectProperty("all items", String.class);
    	if (StringUtils.isNullOrEmpty(allItemsString)) {
    		return Collections.unmodifiableList(new ArrayList<String>());
    	} else {
    		return Collections.unmodifiableList(Arrays.asList(allItemsString.split("\n")));
    	}
    }

    @Override
    public String getSelectedTab() throws GeneralLeanFtException {
        // Unlike getTabs, the selection string is returned as is, without splitting or an empty
        // check.
        return getRealObjectProperty("selection", String.class);
    }

    @Override
    public void select(final int index) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(index) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The check sits inside invoke, so a negative index fails only when the action
                // runs; zero passes.
                if (param1 < 0) {
                    throw new IndexOutOfBoundsException("index must be positive");
                }
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, index);
    }

    @Override
    public void select(final String item) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(item) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, item);
    }

    @Override
    public String getName() throws GeneralLeanFtException {
        return getRealObjectProperty("name", String.class);
    }
}

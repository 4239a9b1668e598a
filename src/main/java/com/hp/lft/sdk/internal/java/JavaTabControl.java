/*
 * Wraps a native Java tab control: the tab count, the selected tab and the logical location are
 * read as properties, while selecting and closing tabs are native "Select" and "CloseTab" calls.
 * Tabs can be named by text or by index. The index forms reject negative values inside the action.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.TabControl;

class JavaTabControl extends JavaUiObjectBase implements
        TabControl {

    static final String JavaTabControlType = "JavaTab";

    JavaTabControl(Description description) throws GeneralLeanFtException {
        super(JavaTabControlType, description);
    }

    @Override
    public int getTabsCount() throws GeneralLeanFtException {
        // "items count" arrives as a numeric string and is turned into an int.
        return getRealObjectPropertyAsIntegerFromNumericString("items count");
    }

    @Override
    public String getSelectedTab() throws GeneralLeanFtException {
        // Returns the raw "value" property string unchanged.
        return getRealObjectProperty("value", String.class);
    }

    @Override
    public String getOrigLogicalLocation() throws GeneralLeanFtException {
        return getRealObjectProperty("orig_logical_location", String.class);
    }

    @Override
    public void select(String tab) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(tab) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The tab text goes to the native method unchanged.
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, tab);
    }

    @Override
    public void select(final int index) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(index) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // The check runs inside invoke, so executeWithEvents has already been entered when
                // it throws. Index 0 passes, only negatives are rejected, and an index past the
                // last tab is not checked here.
                if (param1 < 0) {
                    throw new IndexOutOfBoundsException("index must be positive");
                }

                // Unlike in the list control, the index is sent as an Integer without a "#"
                // prefix.
                executeMethod("Select", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, index);
    }

    @Override
    public void close(final String tab) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<String>(tab) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Mirrors select(String) but calls the native "CloseTab" method.
                executeMethod("CloseTab", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, tab);
    }

    @Override
    public void close(final int index) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(index) {
            @Override
            public void invoke() throws GeneralLeanFtException {
                // Same rule as select(int): a negative index throws IndexOutOfBoundsException from
                // inside the action.
                if (param1 < 0) {
                    throw new IndexOutOfBoundsException("index must be positive");
                }

                executeMethod("CloseTab", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, index);
    }
}

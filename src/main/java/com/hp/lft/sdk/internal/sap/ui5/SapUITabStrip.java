/*
 * Wraps a SAPUI5 tab strip element. The enabled state, tab names and selected tab are read from
 * real-object properties. Select, remove and deselect each have a name overload and an index
 * overload. Both overloads call one private helper, run inside
 * operationExecutionWrapper.executeWithEvents, which invokes the named method on the real object.
 * An index is sent as "#" followed by the number, so index 2 becomes "#2". Each helper turns a
 * false result into an exception.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.GeneralReplayException;
import com.hp.lft.sdk.ReplayItemNotFoundException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.TabStrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITabStrip extends WebElementImpl implements TabStrip {
    static final String SapUITabStripTypeName = "SAPUITabStrip";

    SapUITabStrip(Description identifier) throws GeneralLeanFtException {
        super(SapUITabStripTypeName, identifier);
    }

    @Override
	public boolean isEnabled() throws GeneralLeanFtException {
        // The strip counts as enabled exactly when its "disabled" property is false.
        return !getRealObjectProperty("disabled", Boolean.class).booleanValue();
    }

	@Override
	public List<String> getTabs() throws GeneralLeanFtException {
		String allItemsString = getRealObjectProperty("all items", String.class);
		// A null or empty property gives an empty read-only list rather than the single empty
		// string that split would return.
		if(StringUtils.isNullOrEmpty(allItemsString)){
			return Collections.unmodifiableList(new ArrayList<String>());
		}
		// "A;B;C" becomes ["A","B","C"]; the fixed-size list is also wrapped as read-only.
		return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
	}

	@Override
	public String getSelectedTab() throws GeneralLeanFtException {
		return getRealObjectProperty("selected item", String.class);
	}
	
    private void internalSelect(String tab) throws GeneralLeanFtException, GeneralReplayException {
        boolean ret = executeMethod("Select", Boolean.class, tab);

        if(!ret) {
            // A failed select is reported as ReplayItemNotFoundException, while failed remove and
            // deselect calls raise GeneralReplayException.
            throw new ReplayItemNotFoundException(this,
                String.format("Cannot identify the tab item \"%s\" in the SAPUI5 tabstrip test object. Confirm that the tab item exits in the tabstrip.", tab));
        }
    }

	@Override
	public void select(final String tab) throws GeneralLeanFtException, GeneralReplayException {
		
        LftAction action = new ActionHelper1Param<String>(tab) {
            @Override public void invoke() throws GeneralLeanFtException{
                internalSelect(param1);
            }
        };

        // The tab name is also passed as the trailing argument of executeWithEvents.
        operationExecutionWrapper.executeWithEvents(action, null, null, tab);	
	}
	
	@Override
	public void select(final int tabIndex) throws GeneralLeanFtException, GeneralReplayException {
        LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
            @Override public void invoke() throws GeneralLeanFtException {
                // The index overload sends the same "Select" method as the name overload, using
                // the argument "#n"; for example 3 becomes "#3".
                internalSelect(String.format("#%d", param1));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
    }

    private void internalRemove(String tab) throws GeneralLeanFtException, GeneralReplayException {
        // "Remove" returns false when the tab cannot be removed, and that result becomes an
        // exception.
        boolean ret = executeMethod("Remove", Boolean.class, tab);

        if (!ret) {
            throw new GeneralReplayException(this,
                String.format("Failed to remove tab \"%s\". Confirm that the tab item exists and is removable in the tabstrip.", tab));
        }
    }

	@Override
	public void remove(final String tab) throws GeneralLeanFtException, GeneralReplayException {
        LftAction action = new ActionHelper1Param<String>(tab) {
            @Override public void invoke() throws GeneralLeanFtException{
                internalRemove(param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}

	@Override
	public void remove(final int tabIndex) throws GeneralLeanFtException, GeneralReplayException {
        LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
            @Override public void invoke() throws GeneralLeanFtException{
                // Index 0 is sent as "#0"; the number is passed unchanged, with no range check
                // here.
                internalRemove(String.format("#%d", param1));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}

    private void internalDeselect(String tab) throws GeneralLeanFtException, GeneralReplayException {
        // "Deselect" returns false on failure, and that result becomes a GeneralReplayException
        // naming the tab string that was sent.
        boolean ret = executeMethod("Deselect", Boolean.class, tab);

        if (!ret) {
            throw new GeneralReplayException(this,
                String.format("Failed to deselect tab \"%s\". Confirm that the tab item exists and is deselectable in the tabstrip.", tab));
        }
    }

	@Override
	public void deselect(final String tab) throws GeneralLeanFtException, GeneralReplayException {
        LftAction action = new ActionHelper1Param<String>(tab) {
            @Override public void invoke() throws GeneralLeanFtException{
                internalDeselect(param1);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, tab);
	}

	@Override
	public void deselect(final int tabIndex) throws GeneralLeanFtException, GeneralReplayException {
        LftAction action = new ActionHelper1Param<Integer>(tabIndex) {
            @Override public void invoke() throws GeneralLeanFtException{
                internalDeselect(String.format("#%d", param1));
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, tabIndex);
	}

}

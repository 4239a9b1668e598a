/*
 * Wraps a tree control in a web page as a test object of type "SAPUITree", reading its state from
 * properties of the real object and driving it through named native methods. Each node action
 * (select, activate, expand or collapse) packs the node path into a one-parameter action whose
 * invoke runs the matching method. The action then goes to
 * operationExecutionWrapper.executeWithEvents, which also gets the path as its trailing argument.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.StringUtils;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.TreeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class SapUITreeView extends WebElementImpl implements TreeView
{

	final static String SapUITreeViewTypeName = "SAPUITree";


	SapUITreeView(Description identifier) throws GeneralLeanFtException
	{
		super(SapUITreeViewTypeName, identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException
	{
		// The real object reports a "disabled" flag, so enabled is its negation.
		return !getRealObjectProperty("disabled", Boolean.class);
	}

	@Override
	public List<String> getVisibleNodes() throws GeneralLeanFtException
	{
		// The "all items" property holds the node texts joined by ';'. For example, "A;B;C"
		// becomes [A, B, C], and String.split drops trailing empty strings, so "A;B;" becomes [A,
		// B].
		String allItemsString = getRealObjectProperty("all items", String.class);
		// Null and "" are caught first because "".split(";") would give a list holding one empty
		// string rather than an empty list.
		if (StringUtils.isNullOrEmpty(allItemsString))
			return Collections.unmodifiableList(new ArrayList<String>());

		return Collections.unmodifiableList(Arrays.asList(allItemsString.split(";")));
	}

	@Override
	public String getSelectedNode() throws GeneralLeanFtException
	{
		return getRealObjectProperty("selected item", String.class);
	}

	@Override
	public void select(String path) throws GeneralLeanFtException
	{
		// The path reaches invoke as param1; the other node actions below follow the same pattern
		// with a different method name.
		LftAction action = new ActionHelper1Param<String>(path)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Select", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void activate(String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void expand(String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Expand", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}

	@Override
	public void collapse(String path) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<String>(path)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Collapse", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, path);
	}
}

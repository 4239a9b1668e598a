/*
 * Reads SAPUI5 toolbar facts from native properties, namely whether it stands alone, its design
 * and the item counts for its left, middle and right parts. It also opens the overflow through a
 * native OpenOverflow call, which is wrapped in an LftAction and run by the event wrapper.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.web.WebElementImpl;
import com.hp.lft.sdk.sap.ui5.ToolBar;
import com.hp.lft.sdk.sap.ui5.ToolBarDesign;

class SapUIToolBar extends WebElementImpl implements ToolBar  {
	static final String SapUIToolBarTypeName = "SAPUIToolbar";

	SapUIToolBar(Description identifier) throws GeneralLeanFtException {
		super(SapUIToolBarTypeName, identifier);
	}
	
	@Override
	public boolean isStandalone() throws GeneralLeanFtException {
		// The Boolean result is unboxed into a primitive, so a null property value would throw
		// NullPointerException.
		return getRealObjectProperty("standalone", Boolean.class);
	}
	
	@Override
	public ToolBarDesign getDesign() throws GeneralLeanFtException {
		String nativeString = getRealObjectProperty("design", String.class);
		// The native design string is converted by ToolBarDesignConvertor, which also decides how
		// an unknown value is handled.
		return ToolBarDesignConvertor.StringToToolBarDesign(nativeString);		
	}
	
	@Override
	public int getLeftItemsCount() throws GeneralLeanFtException {
		// Each count is read fresh from the native object. The Integer is unboxed, so a null value
		// would throw NullPointerException.
		return getRealObjectProperty("left items count", Integer.class);
	}
	
	@Override
	public int getMiddleItemsCount() throws GeneralLeanFtException {
		return getRealObjectProperty("middle items count", Integer.class);
	}
	
	@Override
	public int getRightItemsCount() throws GeneralLeanFtException  {
		return getRealObjectProperty("right items count", Integer.class);
	}
	
	@Override
	public void openOverflow() throws GeneralLeanFtException  {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("OpenOverflow");
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);		
	}	
	
}

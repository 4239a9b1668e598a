package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Label;

/**
 *         A SAPGuiLabel test object
 */
class SapGuiLabel extends SapGuiElement implements Label {
	
	final static String SapGuiLabelTypeName = "SAPGuiLabel";
	
	/**
	 * Description-based constructor
	 * 
	 * @param identifier
	 *            The identifier object
	 * @throws GeneralLeanFtException
	 */
	SapGuiLabel(Description identifier) throws GeneralLeanFtException {
		super(SapGuiLabelTypeName, identifier);
	}


	/**
	 * Returns the label's text.
	 */
	@Override
	public String getText() throws GeneralLeanFtException {
		 // The label text comes from the Content property, not from Value as in the editor and the
		 // OK code field.
		 return getRealObjectProperty("Content", String.class);		 
	}

	
	/**
	 * Returns the value of the label's Highlighted property.
	 */
	@Override
	public boolean isHighlighted() throws GeneralLeanFtException {
		// The Boolean is unboxed to boolean. A null property value would throw
		// NullPointerException here.
		return getRealObjectProperty("Highlighted", Boolean.class);
	}

	
	/**
	 * Returns the name of the icon.
	 */
	@Override
	public String getIconName() throws GeneralLeanFtException {
		return getRealObjectProperty("IconName", String.class);
	}

	
	/**
	 * Returns the maximum length for text display.
	 */
	@Override
	public int getMaxLength() throws GeneralLeanFtException {		
		// The same unboxing applies to Integer: a null MaxLength would throw NullPointerException.
		return getRealObjectProperty("MaxLength", Integer.class);
	}

	
	/**
	 * Returns the value of the label's Numerical property.
	 */
	@Override
	public boolean isNumerical() throws GeneralLeanFtException {
		return getRealObjectProperty("Numerical", Boolean.class);
	}

	
	/**
	 * Returns the relative ID of the label.
	 */
	@Override
	public String getRelativeId() throws GeneralLeanFtException {
		return getRealObjectProperty("RelativeId", String.class);
	}

	
	/**
	 * Sets the cursor to the specified position in the label.
	 */
	@Override
    public void setCursorPosition(int pos) throws GeneralLeanFtException
	{
		// On a label the cursor is moved with SetCaretPos, not through a selection as in the
		// editor.
		LftAction action = new ActionHelper1Param<Integer>(pos){
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiLabel.this.executeMethod("SetCaretPos",param1);				
			}
		};
		
				
		// pos is passed to the events as well as to SetCaretPos.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {pos});
    }
	
	
	/**
	 * Sets the focus to the label.
	 */
	@Override
	public void setFocus() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiLabel.this.executeMethod("SetFocus");				
			}
		};
				
		// The empty array means the events get no parameters.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[0]);
	}
}

/*
 * Drives a SAP GUI text area: the base class is built with the "SAPGuiTextArea" subtype, reads go
 * straight to live properties of the real object, and every user action is wrapped in an
 * LftAction. Each action's invoke calls executeMethod with a native method name. The action is
 * then handed to operationExecutionWrapper.executeWithEvents together with the same arguments as
 * an Object array, so the native call runs through the wrapper rather than directly.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.sap.gui.Editor;

class SapGuiEditor extends SapGuiElement implements Editor {

	/**
	 * Subtype passed to the base constructor in place of the generic element type name, so the
	 * object is built as a text area.
	 */
	final static String SapGuiTextAreaTypeName = "SAPGuiTextArea";
	
	SapGuiEditor(Description identifier) throws GeneralLeanFtException {
		
		super(SapGuiTextAreaTypeName,identifier);
	}

	@Override
	public boolean isEnabled() throws GeneralLeanFtException {
		// The Boolean result is auto-unboxed on return, so the property must come back non-null.
		return getRealObjectProperty("Enabled", Boolean.class);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return getRealObjectProperty("Value", String.class);
	}

	@Override
	public void doubleClick() throws GeneralLeanFtException
	{
		// The anonymous action only defers the native call; nothing runs until executeWithEvents
		// invokes it, and DoubleClick takes no arguments, hence the empty array below.
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiEditor.this.executeMethod("DoubleClick");
			}
		};
				
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[0]);
	}

	@Override
	public void setText(String text) throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper1Param<String>(text){
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiEditor.this.executeMethod("Set",param1);				
			}};
							
		// The text goes both into the action (as param1) and into the wrapper's argument array, so
		// both see the same value.
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {text});
	}

	@Override
	public void select(int startPos, int endPos) throws GeneralLeanFtException {
		
		LftAction action = new ActionHelper2Params<Integer, Integer>(startPos, endPos){
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiEditor.this.executeMethod("SetSelectionIndexes",param1,param2);				
			}};
				
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {startPos, endPos});
	}

	@Override
	public void setCursorPosition(int pos) throws GeneralLeanFtException {

		// For example, pos 5 becomes SetSelectionIndexes(5, 5), a zero-length selection that
		// places the caret at position 5.
		LftAction action = new ActionHelper1Param<Integer>(pos){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// here we use param1 twice as both start and end
				SapGuiEditor.this.executeMethod("SetSelectionIndexes",param1,param1);				
			}};
				
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {pos});
	}

	@Override
	public void setUnprotectedTextPart(String text, int sectionNumber)
			throws GeneralLeanFtException {
		
		// sectionNumber is boxed to Integer here and passed unchanged, together with the text, to
		// SetUnprotectedTextPart.
		LftAction action = new ActionHelper2Params<String, Integer>(text, sectionNumber){
			@Override
			public void invoke() throws GeneralLeanFtException {
				SapGuiEditor.this.executeMethod("SetUnprotectedTextPart",param1,param2);				
			}};
			
		operationExecutionWrapper.executeWithEvents(action, null, null, new Object[] {text, sectionNumber});
	}

}

/*
 * Drives a Windows Forms edit box ("SwfEdit") through the native methods Set, SetSelection,
 * SetSecure and GetErrorProviderText. Each mutating method wraps one native call in an action and
 * gives it to the execution wrapper together with the caller's original arguments. select is the
 * one method that changes a value on the way: it shifts the end position by one before the native
 * call.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.EditField;

class WinFormsEditField extends WinFormsUiObjectBase implements EditField{

	static final String EditFieldTypeName = "SwfEdit";
	
	WinFormsEditField(Description identifier) throws GeneralLeanFtException { 
		super(EditFieldTypeName, identifier);
	}
	
	@Override
	public String getErrorText() throws GeneralLeanFtException {
		return this.executeMethod("GetErrorProviderText", String.class); 
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(text){

			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);	
	}

	@Override
	public void select(final int fromCharPos, final int toCharPos) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(fromCharPos, toCharPos){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The native end position is one past the caller's toCharPos, so select(2, 5)
				// sends SetSelection(2, 6); with toCharPos equal to Integer.MAX_VALUE the int
				// addition wraps to Integer.MIN_VALUE.
				executeMethod("SetSelection", param1, param2 + 1);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromCharPos, toCharPos);	
	}

	@Override
	public void setSecure(final String encryptedText) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(encryptedText){

			@Override
			public void invoke() throws GeneralLeanFtException {
				// The encrypted text goes unchanged to the native SetSecure method; nothing here
				// decrypts or checks it.
				executeMethod("SetSecure", param1);
			}
			
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, encryptedText);	
	}

}

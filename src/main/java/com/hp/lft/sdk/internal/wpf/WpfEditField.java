/*
 * Drives a WPF text field test object: it reads its parent text, name and read-only flag, and sets
 * its text, secure text or a selection. Every write builds an action that sends one native method,
 * Set, SetSecure, SetSingleLineSelection or SetMultiLineSelection, and runs it through the shared
 * operation wrapper with the caller's original arguments.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.wpf.EditField;

class WpfEditField extends WpfUiObjectBase implements EditField {

	/**
	 * Type name passed to the base class when each edit field is constructed.
	 */
	static final  String EditFieldTypeName = "WpfEdit";

	/**
	 * WpfEditField - constructor for WpfEditField
	 * @param identifier - query to return a proxy object
	 * @throws GeneralLeanFtException
	 */
	WpfEditField(Description identifier) throws GeneralLeanFtException {
		super(EditFieldTypeName, identifier);
	}

	@Override
	public String getParentText() throws GeneralLeanFtException {
		return getRealObjectProperty("parent text",String.class);
	}

	@Override
	public String getName() throws GeneralLeanFtException {
		return getRealObjectProperty("name",String.class);
	}

	@Override
	public boolean isReadOnly() throws GeneralLeanFtException {
		// The result is unboxed, so a null property value would throw NullPointerException.
		return getRealObjectProperty("isreadonly",Boolean.class );
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		final LftAction action = new ActionHelper1Param<String>(text) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The text is sent to the native Set method as given.
				executeMethod("Set", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	@Override
	public void select(final int fromCharPos, final int toCharPos) throws GeneralLeanFtException {
		final LftAction action = new ActionHelper2Params<Integer, Integer>(fromCharPos, toCharPos) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The end position is sent one higher than given; for example, select(2, 5) sends
				// 2 and 6, while the wrapper still receives 2 and 5.
				executeMethod("SetSingleLineSelection", param1, param2+1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromCharPos, toCharPos);
	}

	@Override
	public void select(final int fromLine, final int fromCharPos, final int toLine, final int toCharPos) throws GeneralLeanFtException {
		final LftAction action = new ActionHelper4Params<Integer, Integer,Integer, Integer>(fromLine, fromCharPos, toLine, toCharPos) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unlike the single-line overload, all four positions are forwarded unchanged with
				// no end adjustment.
				executeMethod("SetMultiLineSelection", param1, param2, param3, param4);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, fromLine, fromCharPos, toLine, toCharPos);

	}
	
	@Override
	public void setSecure(final String encryptedText) throws GeneralLeanFtException {
		final LftAction action = new ActionHelper1Param<String>(encryptedText) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The already encrypted text is sent as given; nothing is decoded here.
				executeMethod("SetSecure", param1);
			}
		};
		// The wrapper receives the same encrypted value that is sent to SetSecure.
		operationExecutionWrapper.executeWithEvents(action, null, null, encryptedText);
	}


}

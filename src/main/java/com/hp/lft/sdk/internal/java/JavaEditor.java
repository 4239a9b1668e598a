/*
 * Drives a Java text editor control. Every mutating method captures its arguments in an action
 * helper, which calls a native method by name. It then passes the action and the caller's original
 * arguments to the operation wrapper, which runs it with events. Several methods reshape arguments
 * before the native call: end columns are incremented, Replace moves the text last, and
 * SetCaretPos takes the row first. Read-only state and text come from real-object properties.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.ActionHelper4Params;
import com.hp.lft.sdk.internal.ActionHelper5Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Editor;

class JavaEditor extends JavaUiObjectBase implements Editor {

	/**
	 * The native type name is "JavaEdit", which is not the class name.
	 */
	static final String JavaEditType = "JavaEdit";

	JavaEditor(Description description) throws GeneralLeanFtException {
		super(JavaEditType, description);
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");

			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void clickLink(final String linkName) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(linkName) {

			public void invoke() throws GeneralLeanFtException {
				executeMethod("ClickLink", param1);

			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,
				linkName);
	}

	@Override
	public void delete(final int rowFrom, final int columnFrom, final int rowTo,
			final int columnTo) throws GeneralLeanFtException {
		// The ints are boxed into the helper's Integer fields. For example, delete(0, 2, 1, 5)
		// sends Delete(0, 2, 1, 6).
		LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(
				rowFrom, columnFrom, rowTo, columnTo) {

			public void invoke() throws GeneralLeanFtException {

				// the native method gets the end column incremented by one
				executeMethod("Delete", param1, param2, param3,
						param4 + 1);

			}
		};
		// The wrapper receives the caller's unadjusted values, not the incremented end column.
		operationExecutionWrapper.executeWithEvents(action, null, null,
				rowFrom, columnFrom, rowTo, columnTo);
	}

	@Override
	public void insert(final String text, final int row, final int column)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper3Params<String, Integer, Integer>(
				text, row, column) {

			public void invoke() throws GeneralLeanFtException {
				executeMethod("Insert", param1, param2, param3);

			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text,
				row, column);
	}

	@Override
	public void replace(final String text, final int rowFrom,
			final int columnFrom, final int rowTo, final int columnTo)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper5Params<String, Integer, Integer, Integer, Integer>(
				text, rowFrom, columnFrom, rowTo, columnTo) {

			public void invoke() throws GeneralLeanFtException {
				// The native argument order differs from the public signature: the range comes
				// first with the end column plus one, then the text. For example, replace("x", 0,
				// 1, 0, 3) sends Replace(0, 1, 0, 4, "x").
				executeMethod("Replace", param2, param3, param4,
						param5 + 1, param1);

			}
		};
		// The wrapper is given the arguments in the caller's order, with the text first.
		operationExecutionWrapper.executeWithEvents(action, null, null, text,
				rowFrom, columnFrom, rowTo, columnTo);
	}

	@Override
	public void setText(final String text) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(text) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Set", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, text);
	}

	@Override
	public void setFocus() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {

			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetFocus");

			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null);

	}

	@Override
	public void setSecure(final String encryptedText)
			throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(encryptedText) {
			public void invoke() throws GeneralLeanFtException {
				// The string is passed to the native method unchanged; no decryption happens here.
				executeMethod("SetSecure", param1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,
				encryptedText);
	}

	@Override
	public void select(final int rowFrom, final int columnFrom,
			final int rowTo, final int columnTo) throws GeneralLeanFtException {
		// Same end-column adjustment as delete. For example, select(2, 0, 2, 4) sends
		// SetSelection(2, 0, 2, 5).
		LftAction action = new ActionHelper4Params<Integer, Integer, Integer, Integer>(
				rowFrom, columnFrom, rowTo, columnTo) {
			public void invoke() throws GeneralLeanFtException {
				// the native method gets the end column incremented by one
				executeMethod("SetSelection", param1, param2, param3,
						param4 + 1);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null,
				rowFrom, columnFrom, rowTo, columnTo);
	}

	@Override
	public boolean isReadOnly() throws GeneralLeanFtException {
		// The "editable" property arrives as a numeric string and is converted to a boolean, which
		// is then negated.
		boolean isEditable = this.getRealObjectPropertyNumericStringToBool("editable");
		return !isEditable;
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return this.getRealObjectProperty("value", String.class);
	}

	@Override
	public void setCursorPosition(final int column, final int row)
			throws GeneralLeanFtException {
		// The helper is built with row first, although the method receives column first. For
		// example, setCursorPosition(5, 2) sends SetCaretPos(2, 5), while the wrapper receives (5,
		// 2).
		LftAction action = new ActionHelper2Params<Integer, Integer>(row,
				column) {
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SetCaretPos", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action, null, null, column,
				row);
	}

}

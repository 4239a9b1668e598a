/*
 * Wraps a SAP GUI window. Getters read properties such as Text, Transaction, Program and
 * ScreenNumber from the underlying object. Each action builds an ActionHelper subclass that
 * carries its arguments as param1/param2 and calls executeMethod with a SAP method name. The
 * action is then handed to operationExecutionWrapper with the same arguments the caller passed.
 */
package com.hp.lft.sdk.internal.sap.gui;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.sap.gui.SapFunctionKey;
import com.hp.lft.sdk.sap.gui.Window;

import java.awt.Dimension;

class SapGuiWindow extends SapGuiElement implements Window {

	final static String SapGuiWindowTypeName = "SAPGuiWindow";
	
	SapGuiWindow(Description identifier) throws GeneralLeanFtException {
		super(SapGuiWindowTypeName, identifier);
	}

	@Override
	public String getText() throws GeneralLeanFtException {
		return this.<String>getRealObjectProperty("Text", String.class);
	}

	@Override
	public Dimension getWorkingPaneSize() throws GeneralLeanFtException {
		// Both properties are fetched in one call; the code takes index 0 as the width and index 1
		// as the height, matching the order of the names.
		Object[] propsArray = this.getRealObjectProperties("WorkingPaneWidth", "WorkingPaneHeight");
		
		// resultCastHelper converts each raw value to Integer before unboxing, so values 800 and
		// 600 give Dimension(800, 600).
		return new Dimension(
				TestObjectUtils.resultCastHelper(Integer.class, propsArray[0]).intValue(),
				TestObjectUtils.resultCastHelper(Integer.class,propsArray[1]).intValue());
	}

	@Override
	public boolean isMinimized() throws GeneralLeanFtException {
		// The minimized state is read from the "Iconic" property.
		return this.<Boolean>getRealObjectProperty("Iconic", Boolean.class).booleanValue();
	}

	@Override
	public String getTransaction() throws GeneralLeanFtException {
		return this.<String>getRealObjectProperty("Transaction", String.class);
	}

	@Override
	public long getScreenNumber() throws GeneralLeanFtException {
		return this.<Long>getRealObjectProperty("ScreenNumber", Long.class).longValue();
	}

	@Override
	public String getProgram() throws GeneralLeanFtException {
		return this.<String>getRealObjectProperty("Program", String.class);
	}

	@Override
	public void scroll(final ScrollOrientation orientation, final int toPos) throws GeneralLeanFtException {
		// ActionHelper2Params holds orientation and toPos as param1 and param2, and invoke reads
		// them from the action.
		LftAction action = new ActionHelper2Params<ScrollOrientation, Integer>(orientation, toPos) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// HORIZONTAL_SCROLL sets HorizontalScrollbarPosition and any other orientation
				// sets VerticalScrollbarPosition, with toPos as the new position.
				executeMethod(param1 == ScrollOrientation.HORIZONTAL_SCROLL ? "HorizontalScrollbarPosition" : "VerticalScrollbarPosition", param2);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, orientation, toPos);	
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void close() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void maximize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Maximize");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void resize(final Dimension size) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Dimension>(size) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The Dimension is split into separate width and height arguments, so resize(new
				// Dimension(800, 600)) sends the same Resize call as resize(800, 600); only the
				// wrapper argument differs.
				executeMethod("Resize", param1.width, param1.height);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, size);
		
	}

	@Override
	public void resize(final int width, final int height) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Resize", param1, param2);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
		
	}

	@Override
	public void restore() throws GeneralLeanFtException {
		LftAction action = new ActionHelper() {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Restore");
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void selectMenuItemById(final String menuItemId) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<String>(menuItemId) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("SelectMenuItemById", param1);
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, menuItemId);
		
	}

	@Override
	public void sendKey(final SapFunctionKey key) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<SapFunctionKey>(key) {
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The SAP call receives the key's getValue() result, while the wrapper receives
				// the enum constant itself.
				executeMethod("SendKey", param1.getValue());
			}
		};
		
		this.operationExecutionWrapper.executeWithEvents(action, null, null, key);

	}

}

/*
 * Represents a standard Windows top-level window: it reads window-specific flags from the real
 * object and performs window operations on it. Each boolean getter fetches one named property and
 * unboxes it. Every operation wraps its work in an anonymous LftAction whose invoke calls
 * executeMethod with a method name and arguments. The action and the raw arguments then go to
 * operationExecutionWrapper.executeWithEvents. The Point and Dimension overloads of move and
 * resize don't call executeMethod themselves; their actions call the int overloads, which build
 * and submit a second action of their own.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.stdwin.Window;

import java.awt.Dimension;
import java.awt.Point;

class StdWinWindow extends StdWinUiObjectBaseWithLayoutInfo implements Window{
	
	/**
	 * Test object type name that the one-argument constructor passes to the superclass.
	 */
	static final String WindowTypeName = "Window";
	
	StdWinWindow(Description identifier) throws GeneralLeanFtException {
		this(WindowTypeName, identifier);
	}
	
	protected StdWinWindow(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
	
	@Override
	public boolean isActive() throws GeneralLeanFtException {
		// A window counts as active exactly when its Foreground property is true.
		return getRealObjectProperty("Foreground", Boolean.class).booleanValue();
	}

	@Override
	public boolean hasBorder() throws GeneralLeanFtException {
		return getRealObjectProperty("HasBorder", Boolean.class).booleanValue();
	}

	@Override
	public boolean hasCaption() throws GeneralLeanFtException {
		return getRealObjectProperty("HasCaption", Boolean.class).booleanValue();

	}

	@Override
	public boolean hasSizebox() throws GeneralLeanFtException {
		return getRealObjectProperty("HasSizebox", Boolean.class).booleanValue();

	}

	@Override
	public boolean hasSystemMenu() throws GeneralLeanFtException {
		return getRealObjectProperty("HasSystemMenu", Boolean.class).booleanValue();

	}

	@Override
	public boolean isOwnedWindow() throws GeneralLeanFtException {
		return getRealObjectProperty("is owned window", Boolean.class).booleanValue();

	}

	@Override
	public boolean isChildWindow() throws GeneralLeanFtException {
		return getRealObjectProperty("is child window", Boolean.class).booleanValue();
	}

	@Override
	public boolean isMdiChildWindow() throws GeneralLeanFtException {
		return getRealObjectProperty("IsMdiChildWindow", Boolean.class).booleanValue();
	}

	@Override
	public boolean isPopupWindow() throws GeneralLeanFtException {
		return getRealObjectProperty("IsPopupWindow", Boolean.class).booleanValue();
	}

	@Override
	public boolean isToolWindow() throws GeneralLeanFtException {
		return getRealObjectProperty("IsToolWindow", Boolean.class).booleanValue();
	}

	@Override
	public boolean isMaximizable() throws GeneralLeanFtException {
		return getRealObjectProperty("Maximizable", Boolean.class).booleanValue();
	}

	@Override
	public boolean isMinimizable() throws GeneralLeanFtException {
		return getRealObjectProperty("Minimizable", Boolean.class).booleanValue();
	}

	@Override
	public WindowState getWindowState() throws GeneralLeanFtException {
		// Maximized is checked before Minimized, so if both flags were true the result would be
		// MAXIMIZED. When neither flag is set, the result is NORMAL.
		Object[] propsArr = getRealObjectProperties("Maximized", "Minimized");
		if((boolean)propsArr[0]) return WindowState.MAXIMIZED;
		if((boolean)propsArr[1]) return WindowState.MINIMIZED;
		return WindowState.NORMAL;
	}

	@Override
	public boolean isTopmost() throws GeneralLeanFtException {
		return getRealObjectProperty("Topmost", Boolean.class).booleanValue();
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");
			}};
		
		// Activate takes no arguments, so the wrapper receives only the action and the two nulls.
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void activate(MouseButton button) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(button){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The button is sent as its getValue() result, not as the enum itself, so a null
				// button throws when invoke runs.
				StdWinWindow.this.executeMethod("Activate", param1.getValue());
			}};
		
			operationExecutionWrapper.executeWithEvents(action, null, null, button);
		
	}

	@Override
	public void close() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Like activate, close passes no arguments through to executeMethod or the
				// wrapper.
				executeMethod("Close");
			}};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void maximize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Maximize");
			}};
		
			operationExecutionWrapper.executeWithEvents(action, null, null);
		
	}

	@Override
	public void minimize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Minimize");
			}};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);	
		
	}

	@Override
	public void move(Point point) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Point>(point){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Unpacks the Point and re-enters move(int, int). That overload builds its own
				// action, so this outer action only adapts the argument type.
				StdWinWindow.this.move(param1.x, param1.y);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, point);
	}

	@Override
	public void move(int x, int y) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(x, y){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The coordinates are forwarded unchanged; this method applies no range checks.
				executeMethod("Move", param1, param2);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
	}

	@Override
	public void resize(Dimension size) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Dimension>(size){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Splits the Dimension into width and height and re-enters resize(int, int), the
				// same way move(Point) delegates to move(int, int).
				StdWinWindow.this.resize(param1.width, param1.height);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, size);
		
	}

	@Override
	public void resize(int width, int height) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Width and height go through unchecked, so zero or negative sizes reach the real
				// object as given.
				executeMethod("Resize", param1, param2);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, width, height);		
	}

	@Override
	public void restore() throws GeneralLeanFtException {
		LftAction action = new ActionHelper(){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Restore is a separate method from maximize and minimize; getWindowState reports
				// NORMAL only when both the Maximized and Minimized flags are false.
				executeMethod("Restore");
			}};
		
		operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}

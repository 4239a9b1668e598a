/*
 * WinForms window test object created with the type name SwfWindow. Boolean queries each read one
 * property of the real object. Window actions wrap a named method call in an action run through
 * the event wrapper. The Point and Dimension overloads forward to the int overloads from inside
 * their own actions, so those operations pass through the wrapper twice.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.Window;

import java.awt.Dimension;
import java.awt.Point;

class WinFormsWindow extends WinFormsUiObjectBase implements Window
{
    /**
     * Type name handed to the base constructor for every window instance.
     */
    static final String WindowTypeName = "SwfWindow";

    WinFormsWindow(Description identifier)
            throws GeneralLeanFtException {
        super(WindowTypeName, identifier);
    }

	@Override
	public boolean isActive() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Foreground", Boolean.class);
	}

	@Override
	public boolean hasBorder() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("HasBorder", Boolean.class);
	}

	@Override
	public boolean hasCaption() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("HasCaption", Boolean.class);
	}

	@Override
	public boolean hasSizebox() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("HasSizebox", Boolean.class);
	}

	@Override
	public boolean hasSystemMenu() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("HasSystemMenu", Boolean.class);
	}

	@Override
	public boolean isMdiChildWindow() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("IsMdiChildWindow", Boolean.class);
	}

	@Override
	public boolean isPopupWindow() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("IsPopupWindow", Boolean.class);
	}

	@Override
	public boolean isToolWindow() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("IsToolWindow", Boolean.class);
	}

	@Override
	public boolean isMaximizable() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Maximizable", Boolean.class);
	}

	@Override
	public boolean isMinimizable() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Minimizable", Boolean.class);
	}

	@Override
	public WindowState getWindowState() throws GeneralLeanFtException {
		// Both flags are fetched in one call; index 0 is Maximized and index 1 is Minimized,
		// matching the order of the names.
		Object[] propsArr = getRealObjectProperties("Maximized", "Minimized");
		// Maximized is tested first, so if both flags are true the result is MAXIMIZED; if both
		// are false it is NORMAL.
		if ((Boolean)propsArr[0] == true){
			return WindowState.MAXIMIZED;
		}
		if ((Boolean)propsArr[1] == true){
			return WindowState.MINIMIZED;
		}
		return WindowState.NORMAL;
	}

	@Override
	public boolean isTopmost() throws GeneralLeanFtException {
		return this.<Boolean>getRealObjectProperty("Topmost", Boolean.class);
	}

	@Override
	public void activate() throws GeneralLeanFtException {
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Activate");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void activate(MouseButton type) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<MouseButton>(type)
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The mouse button is sent as its getValue result, not as the enum itself.
				executeMethod("Activate", this.param1.getValue());
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, type);
	}

	@Override
	public void close() throws GeneralLeanFtException {
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Close");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void maximize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Maximize");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void minimize() throws GeneralLeanFtException {
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				executeMethod("Minimize");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}

	@Override
	public void move(Point newPosition) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Point>(newPosition)
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// This calls the int overload of the outer window, which wraps again. For example,
				// moving to Point(10, 20) reports the Point operation and then a nested move(10,
				// 20).
				move(this.param1.x, this.param1.y);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, newPosition);
	}

	@Override
	public void move(int x, int y) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(x, y)
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// The coordinates go to the Move method as the two boxed integers, in x, y order.
				executeMethod("Move", this.param1, this.param2);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
	}

	@Override
	public void resize(Dimension newSize) throws GeneralLeanFtException {
		LftAction action = new ActionHelper1Param<Dimension>(newSize)
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Forwards to resize(width, height), so the wrapped Dimension operation contains a
				// nested wrapped int operation, as with move.
				resize(this.param1.width, this.param1.height);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, newSize);
	}

	@Override
	public void resize(int width, int height) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<Integer, Integer>(width, height)
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Width and height go to the Resize method in that order.
				executeMethod("Resize", this.param1, this.param2);
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
	}

	@Override
	public void restore() throws GeneralLeanFtException {
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Restore is sent as a method with no arguments, like Activate, Close, Maximize
				// and Minimize above.
				executeMethod("Restore");
			}
		};
		this.operationExecutionWrapper.executeWithEvents(action, null, null);
	}
}

/*
 * Exposes a WPF window test object whose real properties and methods are reached by name through
 * the WpfUiObjectBase helpers getRealObjectProperty and executeMethod. Queries read a property
 * directly. Each action builds an LftAction whose invoke calls the named real-object method, and
 * runs it through operationExecutionWrapper.executeWithEvents with the call's arguments. The Point
 * and Dimension overloads of move and resize call the int overloads from inside their action, so
 * such a call passes through the wrapper twice, once for the outer action and once for the inner
 * one.
 */
package com.hp.lft.sdk.internal.wpf;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.wpf.Window;

import java.awt.Dimension;
import java.awt.Point;

class WpfWindow extends WpfUiObjectBase implements Window
{
	/**
	 * Type name passed to the base constructor for this kind of test object.
	 */
	static final String WindowTypeName = "WpfWindow";

	WpfWindow(Description description) throws GeneralLeanFtException
	{
		super(WindowTypeName, description);
	}

	@Override
	public WindowState getWindowState() throws GeneralLeanFtException
	{
		// The comparison is exact and case-sensitive: Maximized and Minimized map to their states,
		// and any other string, such as Normal, yields NORMAL.
		String winState = getRealObjectProperty("WindowVisualState", String.class);
		if(winState.equals("Maximized"))
			return WindowState.MAXIMIZED;
		else if(winState.equals("Minimized")) {
			return WindowState.MINIMIZED;
		}
		else
		{
			return WindowState.NORMAL;
		}
	}

	@Override
	public void activate() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Activate");
			}
		};
		
		// The two nulls and the absent trailing arguments mark a call with no parameters; the
		// overloads below append theirs.
		operationExecutionWrapper.executeWithEvents(action,null,null);
	}

	@Override
	public void activate(final MouseButton clickButton) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<MouseButton>(clickButton)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The mouse button reaches the real object only as its integer value.
				executeMethod("Activate", param1.getValue());
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null,clickButton);
	}

	@Override
	public void close() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Close");
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null);		
	}

	@Override
	public void maximize() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Maximize");
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null);				
	}

	@Override
	public void minimize() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Minimize");	
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null);		
	}

	@Override
	public void move(final Point location) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Point>(location)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// Point coordinates are doubles, and the casts truncate toward zero, so a location
				// of (10.7, 20.2) moves the window to (10, 20).
				move((int)param1.getX(), (int)param1.getY());
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null,location);			
	}

	@Override
	public void move(final int x, final int y) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer,Integer>(x,y)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// The ints arrive boxed as Integer through the two-parameter helper and are passed
				// on unchanged.
				executeMethod("Move", param1, param2);				
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null,x,y);
	}

	@Override
	public void resize(Dimension newSize) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper1Param<Dimension>(newSize)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				// Dimension already holds int width and height, so no conversion is needed before
				// calling the int overload.
				resize(param1.width, param1.height);				
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null,newSize);
	}

	@Override
	public void resize(final int newWidth, final int newHeight) throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper2Params<Integer,Integer>(newWidth,newHeight)
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Resize", param1, param2);
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null,newWidth, newHeight);
	}

	@Override
	public void restore() throws GeneralLeanFtException
	{
		LftAction action = new ActionHelper()
		{
			@Override
			public void invoke() throws GeneralLeanFtException
			{
				executeMethod("Restore");
			}
		};
		operationExecutionWrapper.executeWithEvents(action,null,null);
	}

	@Override
	public boolean isModal() throws GeneralLeanFtException
	{
		// The Boolean read from the real object is unboxed to the primitive result.
		return getRealObjectProperty("Ismodal", Boolean.class).booleanValue();
	}

	@Override
	public String getParentText() throws GeneralLeanFtException
	{
		// The property name contains a space and is passed as written.
		return getRealObjectProperty("parent text", String.class);		
	}

}

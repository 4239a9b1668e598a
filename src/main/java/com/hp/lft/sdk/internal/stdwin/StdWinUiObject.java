/*
 * Reads the scroll-bar state of a standard Windows object and scrolls it. The two scroll getters
 * fetch five properties in a fixed order from the real object and pass the array to
 * generateScrollProperties. That method relies on the order: index 0 is the exists flag and
 * indices 1 to 4 are the integer values. Scroll operations are built as LftAction objects whose
 * invoke picks HScroll or VScroll by orientation and calls executeMethod. The action and its raw
 * arguments are then handed to operationExecutionWrapper.executeWithEvents instead of running the
 * method directly.
 */
package com.hp.lft.sdk.internal.stdwin;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollInfo;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.TestObjectUtils;
import com.hp.lft.sdk.stdwin.UiObject;
import com.hp.lft.sdk.stdwin.VerticalScrollPosition;

class StdWinUiObject extends StdWinUiObjectBaseWithLayoutInfo implements UiObject{
	/**
	 * Test object type name that the one-argument constructor passes to the superclass.
	 */
	static final String UiObjectTypeName = "WinObject";
	
	StdWinUiObject(Description identifier) throws GeneralLeanFtException {
		this(UiObjectTypeName, identifier);
	}
	
	/**
	 * Lets subclasses supply their own test object type name while reusing this class's scroll
	 * behaviour.
	 */
	protected StdWinUiObject(String testObjectType, Description identifier) throws GeneralLeanFtException {
		super(testObjectType, identifier);
	}
	
	/**
	 * ScrollInfo's argument order is exists, max, min, page size, position, which matches the
	 * property order both scroll getters request. When the exists flag is false, indices 1 to 4
	 * are not read and a default ScrollInfo with exists cleared is returned instead.
	 */
	private static ScrollInfo generateScrollProperties(Object[] propsArray){
		// The unboxing cast requires element 0 to be a non-null Boolean; otherwise a
		// ClassCastException or NullPointerException is thrown before any ScrollInfo is built.
		boolean scrollExists = (boolean) propsArray[0]; //has scroll
		if(scrollExists){
			return new ScrollInfo(scrollExists, 
					TestObjectUtils.resultCastHelper(Integer.class, propsArray[1]), //max scroll position
					TestObjectUtils.resultCastHelper(Integer.class, propsArray[2]), //min scroll position
					TestObjectUtils.resultCastHelper(Integer.class, propsArray[3]), //scroll page size
					TestObjectUtils.resultCastHelper(Integer.class, propsArray[4])); //scroll position
		}
		else{
			ScrollInfo nonExistingScrollInfo = new ScrollInfo();
			nonExistingScrollInfo.setExists(false);
			return nonExistingScrollInfo;
		}
	}
	@Override
	public ScrollInfo getHorizontalScroll() throws GeneralLeanFtException {
		// The name order here fixes the array indices that generateScrollProperties reads, so
		// reordering these names would swap fields in the returned ScrollInfo.
		Object[] propsArray = getRealObjectProperties("HasHScroll", //exists 
				"MaxHScrollPos", 
				"MinHScrollPos", 
				"HScrollPageSize",
				"HScrollPosition"); 
		return generateScrollProperties(propsArray);
	}

	@Override
	public ScrollInfo getVerticalScroll() throws GeneralLeanFtException {
		Object[] propsArray = getRealObjectProperties("HasVScroll", //exists 
				"MaxVScrollPos", 
				"MinVScrollPos", 
				"VScrollPageSize",
				"VScrollPosition"); 
		return generateScrollProperties(propsArray);
	}

	@Override
	public VerticalScrollPosition getVerticalScrollPosition() throws GeneralLeanFtException {
		// Index 1, leftscrollbar, is only consulted when index 0 reports a vertical scroll bar, so
		// an object without one yields NONE whatever leftscrollbar holds.
		Object[] propsArray = getRealObjectProperties("HasVScroll", "leftscrollbar"); 
		if(!(boolean)propsArray[0]){
			return VerticalScrollPosition.NONE;
		}
		else{
			if((boolean)propsArray[1]){
				//1 = leftscrollbar
				return VerticalScrollPosition.LEFT;
			}
			else{
				//0 = rightscrollbar
				return VerticalScrollPosition.RIGHT;
			}
		}
	}

	@Override
	public void scroll(ScrollOrientation orientation, ScrollType type, int value) throws GeneralLeanFtException {
		LftAction action = new ActionHelper3Params<ScrollOrientation, ScrollType, Integer>(orientation, type, value){
			@Override
			public void invoke() throws GeneralLeanFtException {
				// Any orientation other than HORIZONTAL_SCROLL, null included, maps to VScroll.
				String methodName = (param1==ScrollOrientation.HORIZONTAL_SCROLL) ? "HScroll" : "VScroll";
				// The scroll type is sent as its getValue() result, and the caller's value is
				// forwarded unchanged as the third argument.
				executeMethod(methodName, param2.getValue(), param3);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, orientation, type, value);		
	}

	@Override
	public void scroll(ScrollOrientation orientation, ScrollType type) throws GeneralLeanFtException {
		LftAction action = new ActionHelper2Params<ScrollOrientation, ScrollType>(orientation, type){
			@Override
			public void invoke() throws GeneralLeanFtException {
				String methodName = (param1==ScrollOrientation.HORIZONTAL_SCROLL) ? "HScroll" : "VScroll";
				// Behaves like the three-argument overload called with value 1, but builds its own
				// action rather than delegating. A change to one overload therefore has to be
				// repeated in the other.
				executeMethod(methodName, param2.getValue(), 1);
			}};

		operationExecutionWrapper.executeWithEvents(action, null, null, orientation, type);
	}
}

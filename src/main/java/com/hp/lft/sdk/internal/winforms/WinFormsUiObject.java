/*
 * Generic WinForms test object created with the type name SwfObject. Scrolling turns the
 * orientation into a method name and runs that method, with the scroll type's value and an amount,
 * inside the event wrapper. Attached text is read as a property. Error text is read by calling a
 * method directly, outside the wrapper.
 */
package com.hp.lft.sdk.internal.winforms;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ScrollOrientation;
import com.hp.lft.sdk.ScrollType;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.ActionHelper3Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.winforms.UiObject;

public class WinFormsUiObject extends WinFormsUiObjectBase implements UiObject
{
    /**
     * Type name handed to the base constructor for every instance of this class.
     */
    static final String UiObjectTypeName = "SwfObject";

    public WinFormsUiObject(Description identifier) throws GeneralLeanFtException {
        super(UiObjectTypeName, identifier);
    }

    @Override
    public void scroll(ScrollOrientation orientation, ScrollType scrollType,
            int moveValue) throws GeneralLeanFtException {

        LftAction action =
        new ActionHelper3Params<ScrollOrientation, ScrollType, Integer>(
        		orientation, scrollType, moveValue){
            @Override
            public void invoke() throws GeneralLeanFtException {
            	// Only HORIZONTAL_SCROLL selects HScroll; any other value, null included, selects
            	// VScroll.
            	String methodName = this.param1 == ScrollOrientation.HORIZONTAL_SCROLL ? "HScroll" : "VScroll";
            	executeMethod(methodName, this.param2.getValue(), this.param3);
            }
        };
        this.operationExecutionWrapper.executeWithEvents
        	(action, null, null, orientation, scrollType, moveValue);
    }

    @Override
    public void scroll(ScrollOrientation orientation, ScrollType scrollType)
            throws GeneralLeanFtException {
		 
        LftAction action =
         new ActionHelper2Params<ScrollOrientation, ScrollType>(orientation, scrollType)
         {
             @Override
             public void invoke() throws GeneralLeanFtException {
                 String methodName = this.param1 == ScrollOrientation.HORIZONTAL_SCROLL ? "HScroll" : "VScroll";
                 // The two-argument overload fixes the amount at 1. For example,
                 // scroll(VERTICAL_SCROLL, t) runs VScroll with t's value and 1, the same as
                 // scroll(VERTICAL_SCROLL, t, 1).
                 executeMethod(methodName, this.param2.getValue(), 1);
             }
         };

         this.operationExecutionWrapper.executeWithEvents(action, null, null, orientation, scrollType);
    }
    
    @Override
    public String getAttachedText() throws GeneralLeanFtException {
    	return this.<String>getRealObjectProperty("attached text", String.class);
    }
    
    @Override
    public String getErrorText() throws GeneralLeanFtException {
    	// The text comes from a method call on the object and is not wrapped with events.
    	return executeMethod("GetErrorProviderText", String.class);
    }
}

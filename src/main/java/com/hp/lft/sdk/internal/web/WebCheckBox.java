/*
 * Check-box test object that reads the checked, disabled and type properties from the real object
 * and sets its state through a wrapped Set call.
 */
package com.hp.lft.sdk.internal.web;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.web.CheckBox;

public class WebCheckBox extends WebElementImpl implements CheckBox
{
    static final String WebCheckBoxType = "WebCheckBox";

    WebCheckBox(Description description) throws GeneralLeanFtException
    {
        super(WebCheckBoxType, description);
    }

    /**
     * Lets subclasses register under another type name while reusing this behavior.
     */
    protected WebCheckBox(String checkBoxType, Description description)
        throws GeneralLeanFtException
    {
        super(checkBoxType, description);
    }

    @Override
    public boolean isChecked() throws GeneralLeanFtException
    {
        // The property comes back as an integer; any nonzero value counts as checked, so 1 and -1
        // both give true.
        int checkedStatus = this.getRealObjectProperty("checked", Integer.class);
        return checkedStatus != 0;
    }

    @Override
    public boolean isEnabled() throws GeneralLeanFtException
    {
        // Inverted: a disabled value of 0 means enabled, and any other value means disabled.
        int isDisabled = this.getRealObjectProperty("disabled", Integer.class);
        return isDisabled == 0;
    }

    @Override
    public String getType() throws GeneralLeanFtException
    {
        return this.getRealObjectProperty("type", String.class);
    }

    @Override
    public void set(final boolean state) throws GeneralLeanFtException
    {
        LftAction action = new ActionHelper1Param<Boolean>(state){

            @Override
            public void invoke() throws GeneralLeanFtException {
                // The boolean is sent as the string On or Off, while executeWithEvents receives
                // the raw boolean.
                executeMethod("Set", this.param1 ? "On" : "Off");
            }
            
        };
        
        operationExecutionWrapper.executeWithEvents(action, null, null, state);
        
    }

}

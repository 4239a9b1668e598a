/*
 * Wraps a native Java radio button: its checked state is read from the "value" property, and set()
 * sends the native "Set" method through operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.RadioButton;

class JavaRadioButton extends JavaUiObjectBase implements RadioButton {

    static final String JavaRadioButtonType = "JavaRadioButton";

    JavaRadioButton(Description description) throws GeneralLeanFtException {
        super(JavaRadioButtonType, description);
    }

    @Override
    public boolean isChecked() throws GeneralLeanFtException {

        // "value" is a numeric string that the base class helper turns into a boolean.
        return getRealObjectPropertyNumericStringToBool("value");

    }

    @Override
    public void set() throws GeneralLeanFtException {
        // The native call takes no argument, and none are handed to executeWithEvents.
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Set");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }
}

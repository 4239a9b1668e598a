/*
 * Wraps a native Java spin control whose native type name is "JavaSpin". The value and its bounds
 * are read as numeric-string properties. Changes are sent as native methods: "Next" and "Prev"
 * step the value and "Set" assigns it, each run through operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.SpinBox;

class JavaSpinBox extends JavaUiObjectBase implements SpinBox {

    static final String JavaSpinBoxType = "JavaSpin";

    JavaSpinBox(Description description) throws GeneralLeanFtException {
        super(JavaSpinBoxType, description);
    }

    @Override
    public void up() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                // up maps to the native "Next" method, with no argument.
                executeMethod("Next");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void down() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                // down maps to the native "Prev" method, with no argument.
                executeMethod("Prev");
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public int getValue() throws GeneralLeanFtException {
        // The value arrives as a numeric string, like max and min.
        return getRealObjectPropertyAsIntegerFromNumericString("value");
    }

    @Override
    public void setValue(final int value) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(value) {
            public void invoke() throws GeneralLeanFtException {
                // The int goes to the native "Set" method unchanged; it is not checked here
                // against getMin or getMax.
                executeMethod("Set", param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, value);
    }

    @Override
    public int getMax() throws GeneralLeanFtException {
        // The bound is read as a numeric string and converted to an int.
        return getRealObjectPropertyAsIntegerFromNumericString("max");
    }

    @Override
    public int getMin() throws GeneralLeanFtException {
        return getRealObjectPropertyAsIntegerFromNumericString("min");
    }
}

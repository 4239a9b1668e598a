/*
 * Wraps a native Java slider or scroll bar. Reads come from real-object properties: numeric ones
 * such as value, min and max are converted from strings, and the orientation string is mapped by
 * SliderOrientationConverter. Moves are sent as native "Drag" for an absolute position and
 * "DragLine" with a signed line count for relative steps. Each move is wrapped in an action run by
 * operationExecutionWrapper.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.SliderOrientation;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Slider;

class JavaSlider extends JavaUiObjectBase implements Slider {

    static final String JavaSliderType = "JavaSlider";

    JavaSlider(Description description) throws GeneralLeanFtException {
        super(JavaSliderType, description);
    }

    @Override
    public String getContainerAttachedText() throws GeneralLeanFtException {
        return getRealObjectProperty("container attached text", String.class);
    }

    @Override
    public SliderOrientation getOrientation() throws GeneralLeanFtException {
        final String orientationString = getRealObjectProperty("orientation", String.class);
        // Mapping the raw string to a SliderOrientation is left entirely to
        // SliderOrientationConverter.
        return SliderOrientationConverter.StringToOrientation(orientationString);
    }

    @Override
    public int getPosition() throws GeneralLeanFtException {
        // The position is read from "value"; getMinPosition and getMaxPosition give its range.
        return getRealObjectPropertyAsIntegerFromNumericString("value");
    }

    @Override
    public void setPosition(int position) throws GeneralLeanFtException {
        // position goes to "Drag" unchanged; nothing here checks it against min or max.
        LftAction action = new ActionHelper1Param<Integer>(position) {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Drag",param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, position);
    }

    @Override
    public int getMaxPosition() throws GeneralLeanFtException {
        return getRealObjectPropertyAsIntegerFromNumericString("max");
    }

    @Override
    public int getMinPosition() throws GeneralLeanFtException {
        return getRealObjectPropertyAsIntegerFromNumericString("min");
    }

    @Override
    public void nextLine(int numberOfLines) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(numberOfLines) {
            public void invoke() throws GeneralLeanFtException {
                // A positive count moves forward, so nextLine(3) sends DragLine(3).
                executeMethod("DragLine",param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
    }

    @Override
    public void nextLine() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                // Fixed step of one line; unlike the counted form, no arguments are handed to
                // executeWithEvents.
                executeMethod("DragLine",1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void previousLine(int numberOfLines) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Integer>(numberOfLines) {
            public void invoke() throws GeneralLeanFtException {
                // The count is negated, so previousLine(3) sends DragLine(-3), and a negative
                // input moves forward instead.
                executeMethod("DragLine",-1*param1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null, numberOfLines);
    }

    @Override
    public void previousLine() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                // Same native call as previousLine(1), but the wrapper receives no arguments.
                executeMethod("DragLine",-1);
            }
        };
        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public boolean isScrollBar() throws GeneralLeanFtException {
        // "is_scrollbar" arrives as a numeric string and is turned into a boolean.
        return getRealObjectPropertyNumericStringToBool("is_scrollbar");
    }
}

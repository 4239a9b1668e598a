/*
 * Drives a Java window test object. Window commands (activate, close, maximize, minimize, restore,
 * move, resize) are sent as named methods through executeMethod inside an LftAction run by
 * operationExecutionWrapper.executeWithEvents, and window facts are read from numeric-string
 * properties. The Point and Dimension overloads unpack their argument and call the int overloads
 * from inside their own invoke, so the int overload's wrapped call runs nested within the outer
 * one. getWindowState combines the maximized and minimized properties into one WindowState.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.ActionHelper1Param;
import com.hp.lft.sdk.internal.ActionHelper2Params;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.java.Window;

import java.awt.Dimension;
import java.awt.Point;

class JavaWindow extends JavaUiObjectBase implements Window {
    /**
     * Test object type name passed to the base by the package constructor.
     */
    static final String JavaWindowType = "JavaWindow";

    JavaWindow(Description description) throws GeneralLeanFtException {
        super(JavaWindowType, description);
    }

    /**
     * Lets subclasses supply their own test object type instead of JavaWindow.
     */
    protected JavaWindow(
            String subType,
            Description description) throws GeneralLeanFtException {
        super(subType, description);
    }

    @Override
    public void activate() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Activate");
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void close() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Close");
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void maximize() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Maximize");
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void minimize() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Minimize");
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public void move(final Point point) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Point>(point) {
            public void invoke() throws GeneralLeanFtException {
                // Calls the public move(int, int), which wraps its own action, so one call passes
                // through executeWithEvents twice, first with the Point and then with x and y.
                move(param1.x, param1.y);
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, point);
    }

    @Override
    public void move(final int x, final int y) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer,Integer>(x, y) {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Move", param1, param2);
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, x, y);
    }

    @Override
    public void resize(final Dimension size) throws GeneralLeanFtException {
        LftAction action = new ActionHelper1Param<Dimension>(size) {
            public void invoke() throws GeneralLeanFtException {
                // Same nesting as move: the outer action passes the Dimension, the inner one width
                // and height.
                resize(param1.width, param1.height);
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, size);
    }

    @Override
    public void resize(final int width, final int height) throws GeneralLeanFtException {
        LftAction action = new ActionHelper2Params<Integer,Integer>(width, height) {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Resize", param1, param2);
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null, width, height);
    }

    @Override
    public void restore() throws GeneralLeanFtException {
        LftAction action = new ActionHelper() {
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Restore");
            };
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    @Override
    public boolean isMaximizable() throws GeneralLeanFtException {
        return getRealObjectPropertyNumericStringToBool("maximizable");
    }

    @Override
    public WindowState getWindowState() throws GeneralLeanFtException {
        // Index 0 is read as maximized and index 1 as minimized, matching the order the names are
        // passed.
        Object[] propsArr = getRealObjectProperties("maximized", "minimized");

        // Only exactly 1 counts here, unlike numericStringToBoolean; maximized is checked first,
        // so if both are 1 the result is MAXIMIZED, e.g. ["0","1"] gives MINIMIZED and ["0","0"]
        // or ["2","0"] gives NORMAL.
        if (Integer.parseInt(propsArr[0].toString()) == 1) {
            return WindowState.MAXIMIZED;
        } else if (Integer.parseInt(propsArr[1].toString()) == 1) {
            return WindowState.MINIMIZED;
        } else {
            return WindowState.NORMAL;
        }
    }

    @Override
    public boolean isMinimizable() throws GeneralLeanFtException {
        return getRealObjectPropertyNumericStringToBool("minimizable");
    }

    @Override
    public boolean isJavaWindow() throws GeneralLeanFtException {
        // Read from the "java window" property as a numeric string, any non-zero value meaning
        // true.
        return getRealObjectPropertyNumericStringToBool("java window");
    }

    @Override
    public boolean isResizable() throws GeneralLeanFtException {
        return getRealObjectPropertyNumericStringToBool("resizable");
    }

    @Override
    public String getTitle() throws GeneralLeanFtException {
        return getRealObjectProperty("title", String.class);
    }
}
